/*
 * Fills a store list item from a Client: the fantasy name, key, CNPJ and address go to four text
 * views, with the CNPJ passed through the app's bindCpfCnpjMask adapter. setStore stores the
 * client, sets bit 0x1 and schedules a rebind. executeBindings then snapshots and clears the bits,
 * reads the four getters once and writes all four views together. The indicator image is mapped by
 * id only and is never written here.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.model.Client;

public class StoreListItemBindingImpl extends StoreListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The indicator has an id but no binding expression, so it is registered by id and placed
        // at index 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public StoreListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold the tagged card and text views, and index 5 holds the
        // id-only indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to cliente, 2 to storeName, 3 to cnpj and 4 to andress.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The indicator is missing from this list because it carried no binding tag to clear.
        this.andress.setTag(null);
        this.body.setTag(null);
        this.cliente.setTag(null);
        this.cnpj.setTag(null);
        this.storeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask, so the pass after construction fills all four views
                // even if setStore is never called.
                mDirtyFlags = 0x2L;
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
        if (BR.store == variableId) {
            setStore((Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable Client Store) {
        this.mStore = Store;
        synchronized(this) {
            // Bit 0x1 is the only per-variable bit, so any setStore call rewrites all four text
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setStore call during this pass schedules its
            // own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.weltalix.gondolaperfeita.model.Client store = mStore;
        java.lang.String storeCnpj = null;
        java.lang.String storeAndress = null;
        java.lang.String storeKeyCliente = null;
        java.lang.String storeFantasyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null store all four strings stay null, so the text views are cleared
                // rather than left showing the previous client.
                if (store != null) {
                    // read store.cnpj
                    storeCnpj = store.getCnpj();
                    // read store.andress
                    storeAndress = store.getAndress();
                    // read store.key
                    storeKeyCliente = store.getKey();
                    // read store.fantasyName
                    storeFantasyName = store.getFantasyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.andress, storeAndress);
            // The cliente view shows the client's key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cliente, storeKeyCliente);
            // bindCpfCnpjMask receives the raw CNPJ string, or null, instead of going through
            // plain setText.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindCpfCnpjMask(this.cnpj, storeCnpj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, storeFantasyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
    flag mapping end*/
}
