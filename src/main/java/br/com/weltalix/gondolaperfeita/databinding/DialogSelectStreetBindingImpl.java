/*
 * Tracks what needs rebinding as bits in one long, which are set by the two setters, the LiveData
 * change callbacks and invalidateAll, always under the object's lock. executeBindings takes and
 * clears those bits in one step, reads both view models again, moves its LiveData observers to
 * whatever LiveData they now hold, and passes the current quantity and list to
 * BindingAdapters.bindItensStreet. requestRebind only schedules the work, so views change on the
 * next binding pass and not inside the setter.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

/**
 * Binding for the street choice dialog; it keeps viewModel.streetQuantity (local field 0) and
 * structureViewModel.streetlist (local field 1) registered and lists the streets from both.
 */
public class DialogSelectStreetBindingImpl extends DialogSelectStreetBinding  {

    /**
     * Null tables tell mapBindings that this layout has no included layouts and no extra id table
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, found at index 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    /**
     * Maps 2 views into an array first; the size 2 matches the indexes 0 and 1 read in the private
     * constructor.
     */
    public DialogSelectStreetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSelectStreetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, the ones used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout's binding tags keeps them from staying on the views after mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so that a later lookup of the view returns it.
        setRootTag(root);
        // Makes sure the first pass binds the list even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x10 lies inside the 0x1f
                // mask that executeBindings tests, so this bit alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that this layout has no such variable; a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.structureViewModel == variableId) {
            setStructureViewModel((br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStructureViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel StructureViewModel) {
        this.mStructureViewModel = StructureViewModel;
        synchronized(this) {
            // Flag 2 marks structureViewModel replaced; it must be set before the rebind request
            // below so that the pass sees it.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's own properties learn that the variable changed.
        notifyPropertyChanged(BR.structureViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks viewModel replaced.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the slots registered in executeBindings; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetQuantity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStructureViewModelStreetlist((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStreetQuantity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStreetQuantity, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStructureViewModelStreetlist(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> StructureViewModelStreetlist, int fieldId) {
        // Same rule as above for slot 1, marking flag 1.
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
        // Reads and clears the bits under the lock, so a change arriving while views are bound
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel structureViewModel = mStructureViewModel;
        br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStreetQuantity = null;
        java.lang.Integer viewModelStreetQuantityGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> structureViewModelStreetlist = null;
        java.util.List<java.lang.String> structureViewModelStreetlistGetValue = null;

        // 0x1f covers all five flags, so any dirty bit leads to re-reading both values.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.streetQuantity
                    viewModelStreetQuantity = viewModel.getStreetQuantity();
                }
                // Registering a null here also drops the observer on the previous view model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelStreetQuantity);

                if (viewModelStreetQuantity != null) {
                    // read viewModel.streetQuantity.getValue()
                    viewModelStreetQuantityGetValue = viewModelStreetQuantity.getValue();
                }
                if (structureViewModel != null) {
                    // read structureViewModel.streetlist
                    structureViewModelStreetlist = structureViewModel.getStreetlist();
                }
                // Slot 1 follows the current streetlist the same way that slot 0 follows
                // streetQuantity.
                updateLiveDataRegistration(1, structureViewModelStreetlist);

                if (structureViewModelStreetlist != null) {
                    // read structureViewModel.streetlist.getValue()
                    structureViewModelStreetlistGetValue = structureViewModelStreetlist.getValue();
                }
        }
        // The adapter may receive nulls: for example, with only viewModel set it gets the quantity
        // value and a null list.
        if ((dirtyFlags & 0x1fL) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensStreet(this.recyclerView, viewModelStreetQuantityGetValue, structureViewModelStreetlistGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.streetQuantity
        flag 1 (0x2L): structureViewModel.streetlist
        flag 2 (0x4L): structureViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
