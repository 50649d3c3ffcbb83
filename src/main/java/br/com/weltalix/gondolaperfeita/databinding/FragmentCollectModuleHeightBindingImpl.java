/*
 * Connects the module-height collection screen to a ConfigViewModel, a CollectModuleHeightHandler
 * and a streetModuleComplete flag. Each setter, and each change in one of three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot
 * of the bits and refreshes only the views whose inputs changed: the height-count text, the title,
 * the confirm-button label and the RecyclerView items. Clicks on the three buttons go through
 * _internalCallbackOnClick by source id, which calls the view model or the handler that is set at
 * the time of the click.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Concrete binding that keeps the dirty-bit state and acts as the click listener target for the
 * three buttons.
 */
public class FragmentCollectModuleHeightBindingImpl extends FragmentCollectModuleHeightBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding expression to their slots in the bindings
        // array: scrollView goes to slot 7 and cardRua to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.cardRua, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // list of changed values
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback12 dispatches source id 3 (confirm), mCallback11 id 2 (add) and mCallback10 id 1
     * (remove); executeBindings attaches each one to its button.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Collects the 9 views of the layout into an array, with slots 0–6 for the tagged views and
     * 7–8 from sViewsWithIds, and passes it on.
     */
    public FragmentCollectModuleHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentCollectModuleHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, which matches local field ids 0–2 in
        // onFieldChange.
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
        // Clears the tags used to find the views in mapBindings, so the tags don't stay on the
        // views after binding.
        this.addQuantHeight.setTag(null);
        this.btnConfirm.setTag(null);
        this.inputQuantHeight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduleHeightTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.removeQuantHeight.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        mCallback12 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback10 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40, which is part of every mask tested in executeBindings, so the next pass
     * recomputes and applies all views and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any bit that is still set means a pass has been requested but has not yet run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.hanlder == variableId) {
                setHanlder((br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler) variable);
            }
            else if (BR.streetModuleComplete == variableId) {
                setStreetModuleComplete((java.lang.Boolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 is in none of the executeBindings masks, because the handler is read only when the
     * confirm button is clicked.
     */
    public void setHanlder(@Nullable br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler Hanlder) {
        this.mHanlder = Hanlder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hanlder);
        super.requestRebind();
    }
    /**
     * A null value unboxes to false in executeBindings and selects the proximo_modulo label.
     */
    public void setStreetModuleComplete(@Nullable java.lang.Boolean StreetModuleComplete) {
        this.mStreetModuleComplete = StreetModuleComplete;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.streetModuleComplete);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x61, 0x62 and 0x64, so a new view model re-reads all three LiveData
     * values and moves their observers to the new instances.
     */
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered by updateLiveDataRegistration changes, with localFieldId
     * being the id passed there: 0 is the quantity, 1 the list and 2 the current module.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 and returns true, which tells the caller
     * to schedule a rebind.
     */
    private boolean onChangeViewModelModuleHeightQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModuleHeightQuantity, int fieldId) {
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

    /**
     * Takes the dirty bits and clears them under the lock, so a setter that runs during this pass
     * sets fresh bits for the next pass and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that one pass uses consistent values even if a
        // setter runs concurrently.
        java.lang.Boolean streetModuleComplete = mStreetModuleComplete;
        boolean androidxDatabindingViewDataBindingSafeUnboxStreetModuleComplete = false;
        java.lang.String streetModuleCompleteBtnConfirmAndroidStringCompletarRuaBtnConfirmAndroidStringProximoModulo = null;
        br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler hanlder = mHanlder;
        int viewModelModuleHeightQuantityGetValue = 0;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        java.lang.String integerToStringViewModelModuleHeightQuantity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModuleHeightQuantity = null;
        java.lang.Integer viewModelCurrentModuleGetValue = null;
        java.lang.String stringFormatJavaLangStringMDulo02dViewModelCurrentModule = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentModule = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>> viewModelModuleHeightList = null;
        java.lang.String stringFormatJavaLangStringQuantasAlturasTemOMDulo02dViewModelCurrentModule = null;
        java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight> viewModelModuleHeightListGetValue = null;

        // 0x50 covers invalidateAll (0x40) and streetModuleComplete (0x10).
        if ((dirtyFlags & 0x50L) != 0) {



                // read streetModuleComplete
                androidxDatabindingViewDataBindingSafeUnboxStreetModuleComplete = androidx.databinding.ViewDataBinding.safeUnbox(streetModuleComplete);
            // Bits 0x100 and 0x80 record which branch was taken; they are set only in this local
            // copy and never stored back.
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStreetModuleComplete) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxStreetModuleComplete ? @string/completar_rua : @string/proximo_modulo
                streetModuleCompleteBtnConfirmAndroidStringCompletarRuaBtnConfirmAndroidStringProximoModulo = ((androidxDatabindingViewDataBindingSafeUnboxStreetModuleComplete) ? (btnConfirm.getResources().getString(R.string.completar_rua)) : (btnConfirm.getResources().getString(R.string.proximo_modulo)));
        }
        // 0x67 is the union of the three LiveData masks below, so this is skipped when only the
        // street flag or the handler changed.
        if ((dirtyFlags & 0x67L) != 0) {


            // For example, after setViewModel the flags hold 0x20, 0x20 & 0x61 is non-zero, and
            // the quantity is read again; a null view model or null value unboxes to 0 and shows
            // "0".
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModuleHeightQuantity()
                        viewModelModuleHeightQuantity = viewModel.getModuleHeightQuantity();
                    }
                    // Moves the id-0 observer to this LiveData, or removes it when the LiveData is
                    // null.
                    updateLiveDataRegistration(0, viewModelModuleHeightQuantity);


                    // read ViewModel.ModuleHeightQuantity.getValue()
                    viewModelModuleHeightQuantityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModuleHeightQuantity != null ? viewModelModuleHeightQuantity.getValue() : null);


                    // read java.lang.Integer.toString(ViewModel.ModuleHeightQuantity.getValue())
                    integerToStringViewModelModuleHeightQuantity = java.lang.Integer.toString(viewModelModuleHeightQuantityGetValue);
            }
            // When this block is skipped, the list local stays null, but the RecyclerView is
            // updated only under the same mask, so the null is never applied.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModuleHeightList()
                        viewModelModuleHeightList = viewModel.getModuleHeightList();
                    }
                    // Id 1 links list changes back to onChangeViewModelModuleHeightList.
                    updateLiveDataRegistration(1, viewModelModuleHeightList);


                    // read ViewModel.ModuleHeightList.getValue()
                    viewModelModuleHeightListGetValue = (viewModelModuleHeightList != null) ? viewModelModuleHeightList.getValue() : null;
            }
            // The current module number is zero-padded to two digits; for example, 3 gives "módulo
            // 03" and the question text ending in "módulo 03 ?".
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentModule()
                        viewModelCurrentModule = viewModel.getCurrentModule();
                    }
                    // Id 2 links current-module changes back to onChangeViewModelCurrentModule.
                    updateLiveDataRegistration(2, viewModelCurrentModule);


                    // read ViewModel.CurrentModule.getValue()
                    viewModelCurrentModuleGetValue = (viewModelCurrentModule != null) ? viewModelCurrentModule.getValue() : null;


                    // read String.format("m\u00f3dulo %02d", ViewModel.CurrentModule.getValue())
                    stringFormatJavaLangStringMDulo02dViewModelCurrentModule = java.lang.String.format("m\u00f3dulo %02d", viewModelCurrentModuleGetValue);
                    // read String.format("Quantas alturas tem o m\u00f3dulo %02d ?", ViewModel.CurrentModule.getValue())
                    stringFormatJavaLangStringQuantasAlturasTemOMDulo02dViewModelCurrentModule = java.lang.String.format("Quantas alturas tem o módulo %02d ?", viewModelCurrentModuleGetValue);
            }
        }
        // Listeners and the keyboard setting do not depend on any variable, so they are applied
        // only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.addQuantHeight.setOnClickListener(mCallback11);
            this.btnConfirm.setOnClickListener(mCallback12);
            // Passes false for inputQuantHeight, so the count is changed with the add and remove
            // buttons rather than typed in.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.inputQuantHeight, false);
            this.removeQuantHeight.setOnClickListener(mCallback10);
        }
        // The label is applied under the same mask that computed it, so the text set here is never
        // an uncomputed null.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, streetModuleCompleteBtnConfirmAndroidStringCompletarRuaBtnConfirmAndroidStringProximoModulo);
        }
        // Both the view model bit 0x20 and the quantity bit 0x1 lead here.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantHeight, integerToStringViewModelModuleHeightQuantity);
        }
        // The question is set as the full text first, and formatText then receives the shorter
        // "módulo NN" part together with the green color.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleHeightTitle, stringFormatJavaLangStringQuantasAlturasTemOMDulo02dViewModelCurrentModule);
            // Reads the color through the view's resources each time the current module changes.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.formatText(this.moduleHeightTitle, stringFormatJavaLangStringMDulo02dViewModelCurrentModule, getColorFromResource(this.moduleHeightTitle, R.color.green));
        }
        // Hands the current list value, possibly null, to bindItensModuleHeight to fill the
        // RecyclerView.
        if ((dirtyFlags & 0x62L) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensModuleHeight(this.recyclerView, viewModelModuleHeightListGetValue);
        }
    }

    /**
     * Dispatches a click by the source id given to each listener in the constructor, reading
     * mViewModel and mHanlder once at the moment of the click.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // A click made before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.removeCurrentModuleHeight();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addCurrentModuleHeight();
                }
                break;
            }
            // Confirm needs both the handler and the view model; if either one is null, the click
            // is ignored.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
                // hanlder != null
                boolean hanlderJavaLangObjectNull = false;
                // ViewModel.StructureList
                java.util.List<br.com.weltalix.gondolaperfeita.model.GondolaStructure> viewModelStructureList = null;
                // hanlder
                br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler hanlder = mHanlder;


                // The handler is checked first, so the view model is not read when there is no
                // handler.
                hanlderJavaLangObjectNull = (hanlder) != (null);
                if (hanlderJavaLangObjectNull) {



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read ViewModel.StructureList
                        viewModelStructureList = viewModel.getStructureList();

                        // Sends the view model's current structure list, as returned by
                        // getStructureList, to the handler.
                        hanlder.sendModule(viewModelStructureList);
                    }
                }
                break;
            }
        }
    }
}
