/*
 * Binds the views of a module-height editing screen to a ConfigViewModel and a
 * CollectModuleHeightHandler. Setters and LiveData change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the view model's LiveData values
 * and pushes them only into the views those bits cover. Clicks on the three buttons come back
 * through _internalCallbackOnClick, which routes each source id to the view model or the handler.
 * The view model and handler are read at click time, so a click made before either is set does
 * nothing.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener;

/**
 * Also serves as the click listener target: each OnClickListener built in the constructor carries
 * a source id and calls back into this instance.
 */
public class FragmentEditModuleBindingImpl extends FragmentEditModuleBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding slot, each paired with its index in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Source id 1 and attached to removeQuantHeight, so it ends in removeCurrentModuleHeight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Source id 3 and attached to btnConfirm, so it ends in the handler's sendModule.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 2 and attached to addQuantHeight, so it ends in addCurrentModuleHeight.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 quantity LiveData, 0x2 height list LiveData, 0x4 current module LiveData, 0x8
     * hanlder, 0x10 viewModel, 0x20 full rebind. It starts at -1 and the constructor then narrows
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indices 7 and 8 sit after the slots 0 to 6 used for the root and the six tagged views,
        // within the 9 slots mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.cardRua, 8);
    }

    public FragmentEditModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into a 9-slot array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEditModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                );
        // Clears each mapped view's tag once it has been found, so the tag no longer carries
        // mapping data.
        this.addQuantHeight.setTag(null);
        this.btnConfirm.setTag(null);
        this.inputQuantHeight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleHeightTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.removeQuantHeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        // Schedules the first binding pass so listeners and initial texts are applied before the
        // view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, but every section of executeBindings tests a mask that
                // includes 0x20, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that only marks hanlder, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the cast throws ClassCastException if the
        // object has the wrong type.
        if (BR.hanlder == variableId) {
            setHanlder((br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            // An unknown id is reported back as false and leaves all state untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHanlder(@Nullable br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            // No section of executeBindings tests 0x8, so a new handler updates no view; it is
            // read only when the confirm button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hanlder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every view-model mask (0x31, 0x32, 0x34), so a new view model
            // re-reads and re-observes all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModuleHeightQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleHeightList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentModule((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleHeightQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModuleHeightQuantity, int fieldId) {
        // Only a whole-value change marks the quantity dirty; a returned true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleHeightList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>> ViewModelModuleHeightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentModule(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelModuleHeightQuantityGetValue = null;
        br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler hanlder = mHanlder;
        java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight> viewModelModuleHeightListGetValue = null;
        java.lang.String moduleHeightTitleViewModelCurrentModuleViewModelCurrentModuleGetValueViewModelCurrentModuleGetValue1 = null;
        java.lang.Integer viewModelCurrentModuleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModuleHeightQuantity = null;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        java.lang.String viewModelModuleHeightQuantityGetValueIntegerToString = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>> viewModelModuleHeightList = null;
        java.lang.String moduleHeightTitleViewModelCurrentModuleViewModelCurrentModule = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentModule = null;

        // 0x37 is the union of the three LiveData masks below; when only hanlder changed, this
        // whole block is skipped.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for a quantity change (0x1), a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ModuleHeightQuantity
                        viewModelModuleHeightQuantity = viewModel.getModuleHeightQuantity();
                    }
                    // Switches observation in slot 0 to the current LiveData, or to none when
                    // there is no view model, so later changes arrive as onFieldChange id 0.
                    updateLiveDataRegistration(0, viewModelModuleHeightQuantity);


                    // safeUnbox turns a missing value into 0, so a null view model, LiveData or
                    // value shows the text "0".
                    if (viewModelModuleHeightQuantity != null) {
                        // read viewModel.ModuleHeightQuantity.getValue()
                        viewModelModuleHeightQuantityGetValue = viewModelModuleHeightQuantity.getValue();
                    }


                    // read Integer.toString(viewModel.ModuleHeightQuantity.getValue())
                    viewModelModuleHeightQuantityGetValueIntegerToString = Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelModuleHeightQuantityGetValue));
            }
            // Same pattern as the quantity block, for slot 1 and flag 0x2; a missing list passes
            // null on to the adapter.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ModuleHeightList
                        viewModelModuleHeightList = viewModel.getModuleHeightList();
                    }
                    updateLiveDataRegistration(1, viewModelModuleHeightList);


                    if (viewModelModuleHeightList != null) {
                        // read viewModel.ModuleHeightList.getValue()
                        viewModelModuleHeightListGetValue = viewModelModuleHeightList.getValue();
                    }
            }
            // Builds two labels from the current module number, zero-padded to two digits: a value
            // of 3 gives "módulo 03" and "Quantas alturas tem o módulo 03 ?".
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.CurrentModule
                        viewModelCurrentModule = viewModel.getCurrentModule();
                    }
                    // Slot 2 observes the current module, so a module change rewrites the title.
                    updateLiveDataRegistration(2, viewModelCurrentModule);


                    if (viewModelCurrentModule != null) {
                        // read viewModel.CurrentModule.getValue()
                        viewModelCurrentModuleGetValue = viewModelCurrentModule.getValue();
                    }


                    // read String.format("m\u00f3dulo %02d", viewModel.CurrentModule.getValue())
                    moduleHeightTitleViewModelCurrentModuleViewModelCurrentModule = java.lang.String.format("m\u00f3dulo %02d", viewModelCurrentModuleGetValue);


                    // read String.format("Quantas alturas tem o m\u00f3dulo %02d ?", viewModel.CurrentModule.getValue())
                    moduleHeightTitleViewModelCurrentModuleViewModelCurrentModuleGetValueViewModelCurrentModuleGetValue1 = java.lang.String.format("Quantas alturas tem o m\u00f3dulo %02d ?", viewModelCurrentModuleGetValue);
            }
        }
        // Listeners and the keyboard setting never depend on data, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addQuantHeight.setOnClickListener(mCallback6);
            this.btnConfirm.setOnClickListener(mCallback7);
            // Passes false for inputQuantHeight, whose value is otherwise changed through the add
            // and remove buttons.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.inputQuantHeight, false);
            this.removeQuantHeight.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Written only when the quantity-related bits are set, using the string computed in
            // the matching block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantHeight, viewModelModuleHeightQuantityGetValueIntegerToString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleHeightTitle, moduleHeightTitleViewModelCurrentModuleViewModelCurrentModuleGetValueViewModelCurrentModuleGetValue1);
            // Receives the short "módulo NN" label and the green color resource together with the
            // title view, after its full text has been set on the line above.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.formatText(this.moduleHeightTitle, moduleHeightTitleViewModelCurrentModuleViewModelCurrentModule, getColorFromResource(moduleHeightTitle, R.color.green));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the list value, possibly null, to the adapter that fills recyclerView.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensModuleHeight(this.recyclerView, viewModelModuleHeightListGetValue);
        }
    }
    /**
     * Confirm action: sends the view model's structure list to the handler, and needs both to be
     * set at click time.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // hanlder
        br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler hanlder = mHanlder;
        // viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // hanlder != null
        boolean hanlderJavaLangObjectNull = false;



        // The fields are copied into locals first, so one click sees a single consistent pair even
        // if a setter runs at the same time.
        hanlderJavaLangObjectNull = (hanlder) != (null);
        if (hanlderJavaLangObjectNull) {


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The list is read at click time rather than bound, so it reflects the view
                // model's state when confirm is pressed.
                java.util.List<br.com.weltalix.gondolaperfeita.model.GondolaStructure> viewModelStructureList = viewModel.getStructureList();

                hanlder.sendModule(viewModelStructureList);
            }
        }
    }
    /**
     * Add action: increments through the view model; without a view model the click is ignored.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.addCurrentModuleHeight();
        }
    }
    /**
     * Remove action: decrements through the view model; without a view model the click is ignored.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.removeCurrentModuleHeight();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match the constructor: 1 is the remove button and goes to
        // _internalCallbackOnClick2, 2 is the add button and goes to _internalCallbackOnClick1,
        // and 3 is confirm; any other id does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
