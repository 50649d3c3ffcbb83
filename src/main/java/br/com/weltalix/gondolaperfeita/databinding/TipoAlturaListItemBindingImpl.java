/*
 * Concrete binding that keeps a label, a dropdown and a LiveData-backed selection in sync. It
 * tracks changes in a bitmask: setVariable and the two setters set a bit and request a rebind, and
 * onFieldChange sets a bit when the observed LiveData fires. executeBindings then takes a snapshot
 * of the mask, clears it, and reruns only the view updates whose inputs changed. In the other
 * direction, the inverse listener copies the dropdown's selected value back into
 * viewModel.selectedModuleTypeHeight.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.view.adapter.InverseAutoCompleteTextViewBindings;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

public class TipoAlturaListItemBindingImpl extends TipoAlturaListItemBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views that are
     * known only by id; mapBindings therefore finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    /**
     * Runs when the dropdown reports a new selection. If the view model or its LiveData is null,
     * the change is dropped silently instead of being stored.
     */
    private InverseBindingListener tipoAlturaselectedValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedModuleTypeHeight.get()
            //         is viewModel.selectedModuleTypeHeight.set((Integer) callbackArg_0)
            Object callbackArg_0 = InverseAutoCompleteTextViewBindings.getSelectedValue(tipoAltura);
            // viewModel
            ConfigViewModel viewModel = mViewModel;
            // viewModel.selectedModuleTypeHeight != null
            boolean viewModelSelectedModuleTypeHeightJavaLangObjectNull = false;
            // viewModel.selectedModuleTypeHeight
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedModuleTypeHeight = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedModuleTypeHeight = viewModel.getSelectedModuleTypeHeight();

                viewModelSelectedModuleTypeHeightJavaLangObjectNull = (viewModelSelectedModuleTypeHeight) != (null);
                if (viewModelSelectedModuleTypeHeightJavaLangObjectNull) {



                    // The cast expects getSelectedValue to return an Integer or null; setValue
                    // means this must run on the main thread.
                    viewModelSelectedModuleTypeHeight.setValue(((Integer) (callbackArg_0)));
                }
            }
        }
    };

    public TipoAlturaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 is the root LinearLayout, index 1 the
        // label and index 2 the dropdown.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TipoAlturaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, slot 0, which is the selectedModuleTypeHeight LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views, so those tags cannot be
        // mistaken for user tags later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tipoAltura.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Bit 0x8 is part of every mask that
        // executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones initial value. Since 0xa, 0xd and 0x8 all
                // contain bit 0x8, this one bit is enough to run every block.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout does not declare that
        // variable.
        if (BR.moduleHeight == variableId) {
            setModuleHeight((br.com.weltalix.gondolaperfeita.model.ModuleHeight) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModuleHeight(@Nullable br.com.weltalix.gondolaperfeita.model.ModuleHeight ModuleHeight) {
        this.mModuleHeight = ModuleHeight;
        synchronized(this) {
            // Bit 0x2 belongs to moduleHeight and only triggers the label and dropdown entry
            // updates (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleHeight);
        super.requestRebind();
    }
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 belongs to viewModel. It falls in mask 0xd, so the next pass re-reads the
            // LiveData and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, matching the updateLiveDataRegistration(0,
                // …) call in executeBindings.
                return onChangeViewModelSelectedModuleTypeHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedModuleTypeHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedModuleTypeHeight, int fieldId) {
        // A LiveData change arrives as BR._all, which marks the selection bit 0x1; any other field
        // id is ignored.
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
            // The flags are read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ////////////////////
        // variable values
        ////////////////////
        // get module height getType
        java.lang.String moduleHeightType = null;
        // get module height getHeight
        int moduleHeightHeight = 0;
        // get viewModel.selectedModuleTypeHeight.get()
        java.lang.Integer viewModelSelectedModuleTypeHeightGet = null;
        // get viewModel.selectedModuleTypeHeight
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedModuleTypeHeight = null;
        // get module height
        br.com.weltalix.gondolaperfeita.model.ModuleHeight moduleHeight = mModuleHeight;
        // get viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        // formatted height label
        java.lang.String moduleHeightGetHeight = null;

        // 0xa is 0x2 | 0x8: this block runs when moduleHeight changes or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
                        // When moduleHeight is null, height stays 0 and type stays null, so the
                        // label becomes "Tipo altura 0" and no type is preselected.
                        if (moduleHeight != null) {
                            // read module height getHeight
                            moduleHeightHeight = moduleHeight.getHeight();
                            // read module height getType
                            moduleHeightType = moduleHeight.getType();
                        }


                        // read @{String.format("Tipo altura %s", moduleHeight.getHeight())}
                        moduleHeightGetHeight = java.lang.String.format("Tipo altura %s", moduleHeightHeight);
        }
        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model or a full invalidation
        // all cause the selection to be re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                        // read viewModel.selectedModuleTypeHeight
                        viewModelSelectedModuleTypeHeight = null;
                if (viewModel != null) {
                    // read viewModel.selectedModuleTypeHeight
                    viewModelSelectedModuleTypeHeight = viewModel.getSelectedModuleTypeHeight();
                }
                // Moves the observation to the current LiveData; passing null stops observing the
                // previous one.
                updateLiveDataRegistration(0, viewModelSelectedModuleTypeHeight);


                // If either the view model or its LiveData is null, the selection value stays
                // null.
                if (viewModelSelectedModuleTypeHeight != null) {
                    // read viewModel.selectedModuleTypeHeight.get()
                    viewModelSelectedModuleTypeHeightGet = viewModelSelectedModuleTypeHeight.getValue();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moduleHeightGetHeight);
            br.com.weltalix.gondolaperfeita.view.adapter.InverseAutoCompleteTextViewBindings.selectValue(this.tipoAltura, moduleHeightType);
            // The entries come from the tipo_altura string array, and moduleHeightType is passed
            // again as the current type.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEntriesBind(this.tipoAltura, tipoAltura.getResources().getStringArray(R.array.tipo_altura), true, moduleHeightType);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the LiveData value into the dropdown. Whatever selection the user changes is
            // later written back by tipoAlturaselectedValueAttrChanged.
            br.com.weltalix.gondolaperfeita.view.adapter.InverseAutoCompleteTextViewBindings.setSelectedValue(this.tipoAltura, viewModelSelectedModuleTypeHeightGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only when bit 0x8 is set, which is the constructor's
            // invalidateAll or a later invalidateAll call; it is not attached again on each data
            // change.
            br.com.weltalix.gondolaperfeita.view.adapter.InverseAutoCompleteTextViewBindings.setInverseBindingListener(this.tipoAltura, tipoAlturaselectedValueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedModuleTypeHeight
        flag 1 (0x2L): moduleHeight
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
