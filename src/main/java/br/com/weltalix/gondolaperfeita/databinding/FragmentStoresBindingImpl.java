/*
 * Keeps the stores screen in step with a LoginViewModel's client list. It observes the LiveData
 * returned by getClientList, hands the current list to a binding adapter that fills the
 * RecyclerView, and shows the empty-list message when there is no view model or the list is empty.
 * Changes arrive through setViewModel (bit 0x2) or through the LiveData observer via onFieldChange
 * (bit 0x1), and invalidateAll sets 0x4. executeBindings consumes these bits and recomputes both
 * outputs when any of them is set.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

public class FragmentStoresBindingImpl extends FragmentStoresBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding tag, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the RecyclerView at 1 and the empty-list text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the client list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listaVazia.setTag(null);
        // The root has no field in the parent binding, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Bit 0x2 makes the next pass read the new view model's client list and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientList((androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClientList(androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>> ViewModelClientList, int fieldId) {
        // A change of the LiveData value arrives with BR._all; this marks the list dirty and
        // returns true so a rebind is requested.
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
        java.util.List<br.com.weltalix.gondolaperfeita.model.Client> viewModelClientListGetValue = null;
        boolean viewModelNull = false;
        int viewModelClientListSize = 0;
        int viewModelClientListEmptyVisibility = 0;
        int listaVaziaVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<br.com.weltalix.gondolaperfeita.model.Client>> viewModelClientList = null;
        br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel == null
                viewModelNull = (viewModel) == (null);
            // Bit 0x20 marks a non-null view model and gates the list-size step below; 0x40 marks
            // a null one.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (viewModel != null) {
                    // read viewModel.clientList
                    viewModelClientList = viewModel.getClientList();
                }
                // Moves the observer to the current LiveData, or drops it when the view model or
                // its list is null, so updates from a previous view model stop reaching this
                // binding.
                updateLiveDataRegistration(0, viewModelClientList);

                if (viewModelClientList != null) {
                    // read viewModel.clientList.value
                    viewModelClientListGetValue = viewModelClientList.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // A null list counts as size 0 and is therefore treated as empty.
                if (viewModelClientListGetValue != null) {
                    // read viewModel.clientList.value.size()
                    viewModelClientListSize = viewModelClientListGetValue.size();
                }
                boolean viewModelClientListEmpty = viewModelClientListSize == 0;
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelClientListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read clientListEmpty ? View.VISIBLE : View.GONE
                viewModelClientListEmptyVisibility = ((viewModelClientListEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // the empty-list message shows when there is no view model or no clients
                listaVaziaVisibility = ((viewModelNull) ? (View.VISIBLE) : (viewModelClientListEmptyVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.listaVazia.setVisibility(listaVaziaVisibility);
            // The list passed may be null, either when the view model is null or when the LiveData
            // holds no value.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindItensStore(this.recyclerView, viewModelClientListGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
