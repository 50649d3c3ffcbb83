/*
 * Keeps the collect-structure screen's views in step with a ConfigViewModel and a
 * CollectStructureHandler, all one way. The street number fills a formatted label string in
 * moduloLabelText, and the module quantity is shown zero-padded in inputQuantModule; both come
 * from LiveData the binding observes. Three click listeners route to _internalCallbackOnClick,
 * which raises or lowers the module quantity in the view model or asks the handler to confirm the
 * street. Setters and change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes the bits under the lock and updates only the matching views.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implements the click listener's Listener interface so each listener built in the constructor
 * reports its source id to _internalCallbackOnClick.
 */
public class FragmentCollectStructureBindingImpl extends FragmentCollectStructureBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 hold views reached only by id; the bound views occupy slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.moduloLabel, 7);
        sViewsWithIds.put(R.id.cardModule, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * moduloLabelText receives the formatted street-number label and is a different view from the
     * public moduloLabel in slot 7.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView moduloLabelText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentCollectStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: root, moduloLabelText, the remove button, the quantity
        // input, the add button, the confirm button, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCollectStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: streetNumber uses id 0 and moduleQuantity uses id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            );
        this.addQuantModule.setTag(null);
        this.btnConfirm.setTag(null);
        this.inputQuantModule.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moduloLabelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.moduloLabelText.setTag(null);
        this.removeQuantModule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Source ids: 1 removes a module, 2 adds one and 3 confirms the street.
        mCallback13 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback12 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, so the first pass reads both values
                // and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than handler and viewModel, and leaves the variable unset.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x4 is in no mask below; confirmStreet reads mHandler when the
            // confirm button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both value masks, so a new view model makes the next pass re-read and
            // re-observe both LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids follow the registration ids, not the order in which the change methods are
        // written.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModuleQuantity, int fieldId) {
        // Only a whole-value change, reported as BR._all, sets bit 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStreetNumber, int fieldId) {
        // Bit 0x1 marks streetNumber, which drives the label text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatModuleQuantityString = null;
        java.lang.Integer viewModelModuleQuantityGetValue = null;
        java.lang.String streetModulesLabelText = null;
        java.lang.Integer viewModelStreetNumberGetValue = null;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModuleQuantity = null;
        br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStreetNumber = null;

        // 0x1b combines streetNumber, moduleQuantity, view model and first pass; a handler-only
        // change skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x1a is moduleQuantity, view model and first pass. For example, a quantity of 3
            // becomes "03", and a null value or missing LiveData becomes "null".
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleQuantity
                        viewModelModuleQuantity = viewModel.getModuleQuantity();
                    }
                    // Registration runs even with a null LiveData, so observation follows the
                    // current view model's moduleQuantity or stops when there is none.
                    updateLiveDataRegistration(1, viewModelModuleQuantity);


                    if (viewModelModuleQuantity != null) {
                        // read viewModel.moduleQuantity.getValue()
                        viewModelModuleQuantityGetValue = viewModelModuleQuantity.getValue();
                    }


                    // read String.format("%02d", viewModel.moduleQuantity.getValue())
                    javaLangStringFormatModuleQuantityString = java.lang.String.format("%02d", viewModelModuleQuantityGetValue);
            }
            // 0x19 is streetNumber, view model and first pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streetNumber
                        viewModelStreetNumber = viewModel.getStreetNumber();
                    }
                    updateLiveDataRegistration(0, viewModelStreetNumber);


                    // After this read, the street number is passed as the format argument to the
                    // quantos_modulos_tem_a_rua_label string, looked up through moduloLabelText's
                    // resources.
                    if (viewModelStreetNumber != null) {
                        // read viewModel.streetNumber.getValue()
                        viewModelStreetNumberGetValue = viewModelStreetNumber.getValue();
                    }


                    // read @string/quantos_modulos_tem_a_rua_label
                    streetModulesLabelText = moduloLabelText.getResources().getString(R.string.quantos_modulos_tem_a_rua_label, viewModelStreetNumberGetValue);
            }
        }
        // First pass only. This attaches the three click listeners and applies the keyboard and
        // cursor settings on inputQuantModule with a constant true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addQuantModule.setOnClickListener(mCallback12);
            this.btnConfirm.setOnClickListener(mCallback13);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.inputQuantModule, true);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.cursorToEnd(this.inputQuantModule, true);
            this.removeQuantModule.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the field untouched when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantModule, javaLangStringFormatModuleQuantityString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduloLabelText, streetModulesLabelText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler handler = mHandler;

        // mViewModel and mHandler are read at click time, and a click while the needed one is null
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The lower value reaches inputQuantModule through the moduleQuantity observer
                    // and bit 0x2, not from this call.
                    viewModel.removeModuleQuantity();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The raised value is displayed the same way, through the observer on the next
                    // pass.
                    viewModel.addModuleQuantity();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Passes no value, so this button works whenever a handler is set, even with
                    // no view model.
                    handler.confirmStreet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.streetNumber
        flag 1 (0x2L): viewModel.moduleQuantity
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
