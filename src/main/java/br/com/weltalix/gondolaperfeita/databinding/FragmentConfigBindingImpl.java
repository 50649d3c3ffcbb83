/*
 * Keeps the config screen's views in step with a ConfigViewModel by recording what changed as bits
 * in mDirtyFlags and redoing only the affected view updates in executeBindings. setViewModel and
 * the LiveData change callbacks reached through onFieldChange set bits and ask for a rebind;
 * executeBindings takes and clears the bits under the lock, reads the four LiveData values,
 * re-points its observers at them, and writes the two counters, the "Modulo x/y" label and the
 * RecyclerView items. Four OnClickListener objects send button clicks back into
 * _internalCallbackOnClick, which picks the view model method by the listener's id.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class FragmentConfigBindingImpl extends FragmentConfigBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rua, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.moduleContainer, 11);
        sViewsWithIds.put(R.id.altura, 12);
        sViewsWithIds.put(R.id.tiposIguais, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange; the array indexes must follow the superclass parameter order, e.g.
        // bindings[7] becomes addQuantHeight and bindings[1] becomes removeQuantMode.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            );
        // Removes the tags that mapBindings used to find these views, so they carry no leftover
        // binding tag.
        this.addQuantHeight.setTag(null);
        this.addQuantMode.setTag(null);
        this.inputQuantHeight.setTag(null);
        this.inputQuantMode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moduloCount.setTag(null);
        this.recyclerView.setTag(null);
        this.removeQuantHeight.setTag(null);
        this.removeQuantMode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 4);
        mCallback2 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        mCallback3 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback1 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 is part of every mask tested in executeBindings
                // (0x3f, 0x39, 0x31, 0x32, 0x34, 0x20), so this single bit makes the next pass
                // recompute every value and also attach the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is included in masks 0x39, 0x31, 0x32 and 0x34, so swapping the view model
     * refreshes every text and the list; it leaves out 0x20, so listeners are not attached again,
     * and none need to be because clicks read mViewModel at click time.
     */
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 moduleQuantity, 1 moduleHeightQuantity, 2 moduleHeightList, 3 currentModule; a true
        // result tells the base class that a rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModuleQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModuleHeightQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelModuleHeightList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentModule((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModuleQuantity, int fieldId) {
        // Only BR._all sets the bit; any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleHeightQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelModuleHeightQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModuleHeightList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>> ViewModelModuleHeightList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentModule(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentModule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModuleQuantity = null;
        java.lang.Integer viewModelModuleHeightQuantityGetValue = null;
        java.lang.String viewModelModuleQuantityToString = null;
        java.lang.Integer viewModelModuleQuantityGetValue = null;
        java.lang.String stringFormatJavaLangStringModuloSSViewModelCurrentModuleViewModelModuleQuantity = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelModuleHeightQuantity = null;
        java.lang.String viewModelModuleHeightQuantityToString = null;
        java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight> viewModelModuleHeightListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentModule = null;
        java.lang.Integer viewModelCurrentModuleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.ModuleHeight>> viewModelModuleHeightList = null;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; when none is set no view model data is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 means moduleQuantity (0x1), currentModule (0x8), the view model (0x10) or a
            // full refresh (0x20); both values feed the label, so they are read together.
            if ((dirtyFlags & 0x39L) != 0) {
                // read viewModel != null ? viewModel.getModuleQuantity() : null
                viewModelModuleQuantity = ((viewModel != null) ? viewModel.getModuleQuantity() : null);
                // read viewModel != null ? viewModel.getCurrentModule() : null
                viewModelCurrentModule = ((viewModel != null) ? viewModel.getCurrentModule() : null);

                // Points observation slots 0 and 3 at the current LiveData objects, which are null
                // when there is no view model, so later changes reach onFieldChange under those
                // slot numbers.
                updateLiveDataRegistration(0, viewModelModuleQuantity);
                updateLiveDataRegistration(3, viewModelCurrentModule);


                // read viewModel.getModuleQuantity().getValue()
                viewModelModuleQuantityGetValue = ((viewModelModuleQuantity != null) ? viewModelModuleQuantity.getValue() : null);
                // read viewModel.getCurrentModule().getValue()
                viewModelCurrentModuleGetValue = ((viewModelCurrentModule != null) ? viewModelCurrentModule.getValue() : null);


                // Only a moduleQuantity, view model or full change rebuilds this text; a
                // currentModule-only pass (0x8) skips it. safeUnbox turns a null value into 0, so
                // with no view model the field shows "0".
                if ((dirtyFlags & 0x31L) != 0) {

                        // read Integer.toString(viewModel.getModuleQuantity().getValue())
                        viewModelModuleQuantityToString = java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelModuleQuantityGetValue));
                }


                // read String.format("Modulo %s/%s", viewModel.getCurrentModule().getValue(), viewModel.getModuleQuantity().getValue())
                stringFormatJavaLangStringModuloSSViewModelCurrentModuleViewModelModuleQuantity = java.lang.String.format("Modulo %s/%s", viewModelCurrentModuleGetValue, viewModelModuleQuantityGetValue);
            }
            // 0x32 means moduleHeightQuantity, the view model or a full refresh; as above, a null
            // value becomes "0".
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModuleHeightQuantity()
                        viewModelModuleHeightQuantity = viewModel.getModuleHeightQuantity();
                    }

                updateLiveDataRegistration(1, viewModelModuleHeightQuantity);


                    // read viewModel.getModuleHeightQuantity().getValue()
                    viewModelModuleHeightQuantityGetValue = ((viewModelModuleHeightQuantity != null) ? viewModelModuleHeightQuantity.getValue() : null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getModuleHeightQuantity().getValue())
                    int dataBindingtrVarModuleHeightQuantityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModuleHeightQuantityGetValue);

                    // read Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getModuleHeightQuantity().getValue()))
                    viewModelModuleHeightQuantityToString = java.lang.Integer.toString(dataBindingtrVarModuleHeightQuantityGetValue);
            }
            // 0x34 means moduleHeightList, the view model or a full refresh; without a view model
            // a null list is passed on to bindItensModuleHeight.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getModuleHeightList()
                        viewModelModuleHeightList = viewModel.getModuleHeightList();
                    }

                updateLiveDataRegistration(2, viewModelModuleHeightList);


                    // read viewModel.getModuleHeightList().getValue()
                    viewModelModuleHeightListGetValue = ((viewModelModuleHeightList != null) ? viewModelModuleHeightList.getValue() : null);
            }
        }
        // Listeners are attached only when 0x20 is set, which happens through invalidateAll,
        // including the call in the constructor.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addQuantHeight.setOnClickListener(mCallback4);
            this.addQuantMode.setOnClickListener(mCallback2);
            this.removeQuantHeight.setOnClickListener(mCallback3);
            this.removeQuantMode.setOnClickListener(mCallback1);
        }
        // Each setter is gated by the same mask that computed its value, so it uses a value set in
        // this pass; e.g. dirtyFlags 0x8 updates moduloCount but leaves inputQuantMode untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantHeight, viewModelModuleHeightQuantityToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuantMode, viewModelModuleQuantityToString);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduloCount, stringFormatJavaLangStringModuloSSViewModelCurrentModuleViewModelModuleQuantity);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensModuleHeight(this.recyclerView, viewModelModuleHeightListGetValue);
        }
    }
    /**
     * sourceId is the id given to each OnClickListener: 4 addQuantHeight calls
     * addCurrentModuleHeight, 2 addQuantMode calls addModuleQuantity, 3 removeQuantHeight calls
     * removeCurrentModuleHeight, 1 removeQuantMode calls removeModuleQuantity. When no view model
     * is set, the click does nothing, and the clicked view is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.addCurrentModuleHeight();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.addModuleQuantity();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeCurrentModuleHeight();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.removeModuleQuantity();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before the first pass; the bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moduleQuantity
        flag 1 (0x2L): viewModel.moduleHeightQuantity
        flag 2 (0x4L): viewModel.moduleHeightList
        flag 3 (0x8L): viewModel.currentModule
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
