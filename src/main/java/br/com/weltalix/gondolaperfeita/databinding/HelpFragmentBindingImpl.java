/*
 * Binds the help fragment's RecyclerView to the help list held in a HelpViewModel. setViewModel
 * raises bit 0x2, and executeBindings then reads viewModel.getHelpList(), registers that LiveData
 * in local field slot 0 and passes its current value to bindItensHelp. When the registered
 * LiveData reports a change, onFieldChange raises bit 0x1 and the next pass repeats the read with
 * the new value.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

public class HelpFragmentBindingImpl extends HelpFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no include layouts and no id-only views, so both views in the 2-slot array are
        // found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public HelpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the helpList LiveData observed through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 helpList value changed, 0x2 viewModel replaced and 0x4 full
                // refresh; the single mask 0x7 in executeBindings covers all three.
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
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel ViewModel) {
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
                return onChangeViewModelHelpList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.HelpFile>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all report marks the list dirty and returns true, which asks for a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeViewModelHelpList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.HelpFile>> ViewModelHelpList, int fieldId) {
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
        br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel viewModel = mViewModel;
        java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.HelpFile> viewModelHelpListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<br.com.weltalix.gondolaperfeita.model.HelpFile>> viewModelHelpList = null;

        // Any of the three bits makes the whole read run again, from the view model down to the
        // list value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.helpList
                    viewModelHelpList = viewModel.getHelpList();
                }
                // Registers even when viewModelHelpList is null, so replacing or clearing the view
                // model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelHelpList);


                if (viewModelHelpList != null) {
                    // read viewModel.helpList.getValue()
                    viewModelHelpListGetValue = viewModelHelpList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindItensHelp receives null when the view model, its LiveData or the LiveData's
            // value is null.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensHelp(this.recyclerView, viewModelHelpListGetValue);
        }
    }
}
