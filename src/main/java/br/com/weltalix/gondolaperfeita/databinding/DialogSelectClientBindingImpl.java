/*
 * Each setViewModel or client-list change sets a dirty bit and asks for a rebind. executeBindings
 * then re-reads getClientList(), moves the LiveData registration to that instance and passes its
 * current value to BindingAdapters.bindItensStore. The list therefore follows both a new view
 * model and new values posted to the same LiveData.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

/**
 * Binding for the store choice dialog; it keeps the view model's client list LiveData
 * registered as local field 0 and hands each list to the stores adapter.
 */
public class DialogSelectClientBindingImpl extends DialogSelectClientBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so both slots are found through binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public DialogSelectClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSelectClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the client list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the binding marker mapBindings used to find the RecyclerView.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientList((androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClientList(androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>> ViewModelClientList, int fieldId) {
        // Only a change reported with BR._all marks the list dirty and returns true to request a
        // rebind; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>> viewModelClientList = null;
        java.util.List<br.com.weltalix.gondolaperfeita.model.Client> viewModelClientListGetValue = null;

        // 0x7 covers the list, view model and invalidation bits, so any one of them triggers the
        // full re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clientList
                    viewModelClientList = viewModel.getClientList();
                }
                // The registration is updated even when viewModelClientList is null, which drops
                // the observer on a LiveData from a previous view model.
                updateLiveDataRegistration(0, viewModelClientList);

                // The value stays null when there is no view model, no LiveData, or the LiveData
                // has not been given a value yet.
                if (viewModelClientList != null) {
                    // read viewModel.clientList.getValue()
                    viewModelClientListGetValue = viewModelClientList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the current list, or null in the cases above.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensStore(this.recyclerView, viewModelClientListGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.clientList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
