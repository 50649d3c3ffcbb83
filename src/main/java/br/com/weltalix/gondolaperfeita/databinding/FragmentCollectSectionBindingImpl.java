/*
 * Keeps the collect-section screen's views in step with a ConfigViewModel and a
 * CollectSectionHandler. The view model's section text is bound both ways. executeBindings copies
 * it into sectionInput, and the text watcher installed on the first pass writes each edit back
 * through the inverse listener. The street quantity is shown one way, zero-padded, in
 * inputQuantRua, and three click listeners route to _internalCallbackOnClick, which changes that
 * quantity or passes the section to the handler. Setters and LiveData change callbacks just set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views they cover.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implements the click listener's Listener interface so the three listeners built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentCollectSectionBindingImpl extends FragmentCollectSectionBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views that carry no binding expression to slots 6 to 9 of the
        // bindings array; the bound views fill slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.cardSecao, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cardRua, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText sectionInput;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener sectionInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user changes sectionInput's text: it reads the current text and stores it
        // in viewModel.section, and does nothing if the view model or its section LiveData is null
        // at that moment. It reads mViewModel at call time, so it follows whichever view model was
        // set last.
        @Override
        public void onChange() {
            // Inverse of viewModel.section
            //         is viewModel.section.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sectionInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.section != null
            boolean viewModelSectionJavaLangObjectNull = false;
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
            // viewModel.section
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSection = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSection = viewModel.getSection();

                viewModelSectionJavaLangObjectNull = (viewModelSection) != (null);
                if (viewModelSectionJavaLangObjectNull) {

                    // This uses setValue rather than postValue, so it must run on the main thread,
                    // which is where text change callbacks arrive.
                    viewModelSection.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCollectSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: root, sectionInput, the remove button, the quantity
        // input, the add button, the confirm button, then the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCollectSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: viewModel.section uses id 0 and
        // viewModel.streetQuantity uses id 1, matching onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the tag on each bound view once it has been located in the bindings array.
        this.addQuantRua.setTag(null);
        this.btnConfirm.setTag(null);
        this.inputQuantRua.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sectionInput = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.sectionInput.setTag(null);
        this.removeQuantRua.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 decreases the street quantity, 2 increases it and 3 confirms the section;
        // the field names do not follow that order.
        mCallback22 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback20 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass, which also attaches the click listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x10 passes every mask tested in executeBindings, so
                // the next pass reads all values and reattaches the listeners, which covers any
                // bits set earlier.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a handler-only change that causes no view
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, and leaves the variable
        // unset.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 marks the handler, but no mask in executeBindings includes it; the handler
            // is read from mHandler only when the confirm button is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
            // re-read section and streetQuantity and re-register observers on its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration; an unknown id returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSection((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStreetQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSection(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSection, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned, so the
        // base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStreetQuantity, int fieldId) {
        // Sets bit 0x2 for streetQuantity on a whole-value change, the same way as for section.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatStreetQuantityString = null;
        br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler handler = mHandler;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSection = null;
        java.lang.String viewModelSectionGetValue = null;
        java.lang.Integer viewModelStreetQuantityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStreetQuantity = null;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;

        // 0x1b joins the section, streetQuantity, view model and first-pass bits, so a
        // handler-only change skips all value reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is section, view model and first pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.section
                        viewModelSection = viewModel.getSection();
                    }
                    // Registration runs even when the LiveData is null, so observation moves to
                    // the current view model's section or stops when there is none.
                    updateLiveDataRegistration(0, viewModelSection);


                    if (viewModelSection != null) {
                        // read viewModel.section.getValue()
                        viewModelSectionGetValue = viewModelSection.getValue();
                    }
            }
            // 0x1a is streetQuantity, view model and first pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streetQuantity
                        viewModelStreetQuantity = viewModel.getStreetQuantity();
                    }
                    updateLiveDataRegistration(1, viewModelStreetQuantity);


                    // After this read, %02d pads to two digits: 7 gives "07", 12 gives "12", 123
                    // stays "123", and a null value or missing LiveData gives the text "null".
                    if (viewModelStreetQuantity != null) {
                        // read viewModel.streetQuantity.getValue()
                        viewModelStreetQuantityGetValue = viewModelStreetQuantity.getValue();
                    }


                    // read String.format("%02d", viewModel.streetQuantity.getValue())
                    javaLangStringFormatStreetQuantityString = java.lang.String.format("%02d", viewModelStreetQuantityGetValue);
            }
        }
        // First pass only. Clicks and text watching are attached once, and the cursor and keyboard
        // settings on inputQuantRua are applied with a constant true.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addQuantRua.setOnClickListener(mCallback21);
            this.btnConfirm.setOnClickListener(mCallback22);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.cursorToEnd(this.inputQuantRua, true);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.inputQuantRua, true);
            // Passes null for the before, on and after callbacks, so edits reach only the inverse
            // listener that writes viewModel.section.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sectionInput,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    sectionInputandroidTextAttrChanged);
            this.removeQuantRua.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Tests the same bits that computed the string above, so the text is only set from a
            // value read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantRua, javaLangStringFormatStreetQuantityString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // writing back the value the inverse listener just stored does not reset the field or
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionInput, viewModelSectionGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler handler = mHandler;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull2 = false;
            // viewModel.section != null
            boolean viewModelSectionJavaLangObjectNull = false;
            // viewModel.section
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSection = null;
            // viewModel.section.getValue()
            java.lang.String viewModelSectionGetValue = null;

        // mHandler and mViewModel are read at click time, and a click while the needed one is null
        // does nothing.
        switch(sourceId) {
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelSection = viewModel.getSection();

                        viewModelSectionJavaLangObjectNull = (viewModelSection) != (null);
                        if (viewModelSectionJavaLangObjectNull) {

                            viewModelSectionGetValue = viewModelSection.getValue();

                            // Passes the section's current value, which may be null even when the
                            // view model and its LiveData exist.
                            handler.confirmSection(viewModelSectionGetValue);
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    // Only the view model changes here; the new quantity reaches inputQuantRua
                    // through the streetQuantity observer and bit 0x2.
                    viewModel.incrementStreetQuantity();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    // Like the increment, the display updates later through the observer, not from
                    // this call.
                    viewModel.decrementStreetQuantity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.section
        flag 1 (0x2L): viewModel.streetQuantity
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
