/*
 * Concrete binding for the fragment_supply_suggestion layout that locates all 34 views and hands
 * them to the abstract parent, but writes nothing into them. A static table maps 33 view ids to
 * slots 1 to 33 of the array that mapBindings fills, with slot 0 holding
 * relativeLayoutSupplySuggestion. The private constructor casts each slot and passes it in the
 * parent's parameter order. The handler and view model setters only store their values, and
 * executeBindings only clears the dirty flags, so the views keep whatever the layout and outside
 * code give them.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class FragmentSupplySuggestionBindingImpl extends FragmentSupplySuggestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. For example, R.id.cardDescription
        // maps to 4, so the constructor reads cardDescription from bindings[4]. Slot 0 is absent
        // because it is filled from the tagged root view, not by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imagesLayoutSupply, 1);
        sViewsWithIds.put(R.id.imageSupplySuggestion, 2);
        sViewsWithIds.put(R.id.imageOkSupplyConcluded, 3);
        sViewsWithIds.put(R.id.cardDescription, 4);
        sViewsWithIds.put(R.id.supplyDescription, 5);
        sViewsWithIds.put(R.id.supplyOrder, 6);
        sViewsWithIds.put(R.id.cardQuantity, 7);
        sViewsWithIds.put(R.id.supplyQuantity, 8);
        sViewsWithIds.put(R.id.supplyUm, 9);
        sViewsWithIds.put(R.id.txtqtd, 10);
        sViewsWithIds.put(R.id.supplyReal, 11);
        sViewsWithIds.put(R.id.supplyPrice, 12);
        sViewsWithIds.put(R.id.txtPrice, 13);
        sViewsWithIds.put(R.id.supplyRealTotal, 14);
        sViewsWithIds.put(R.id.supplyTotalPrice, 15);
        sViewsWithIds.put(R.id.txtTotal, 16);
        sViewsWithIds.put(R.id.layoutStockGrid, 17);
        sViewsWithIds.put(R.id.cardSupplyStock, 18);
        sViewsWithIds.put(R.id.relativeSupplyStock, 19);
        sViewsWithIds.put(R.id.supplystock, 20);
        sViewsWithIds.put(R.id.txtStock, 21);
        sViewsWithIds.put(R.id.cardSupplyGrid, 22);
        sViewsWithIds.put(R.id.supplyGrid, 23);
        sViewsWithIds.put(R.id.sum, 24);
        sViewsWithIds.put(R.id.txtGrid, 25);
        sViewsWithIds.put(R.id.relativeSupplyExtra, 26);
        sViewsWithIds.put(R.id.supplyExtra, 27);
        sViewsWithIds.put(R.id.txtExtra, 28);
        sViewsWithIds.put(R.id.relativeSupplyTotal, 29);
        sViewsWithIds.put(R.id.supplyTotalGrid, 30);
        sViewsWithIds.put(R.id.txtTotalGrid, 31);
        sViewsWithIds.put(R.id.text, 32);
        sViewsWithIds.put(R.id.waveSupply, 33);
    }

    public FragmentSupplySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot in the table (33), which sizes the array to hold
        // slots 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSupplySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For instance,
        // supplyDescription is the 14th view argument and comes from bindings[5], because the
        // table maps R.id.supplyDescription to 5. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[33]
            );
        // Only the root carried a binding tag, so only its tag is cleared; the other views were
        // found by id.
        this.relativeLayoutSupplySuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for a full invalidation. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Returns false for any id other than BR.handler or BR.viewModel, so the caller learns the
        // variable does not belong to this layout.
        if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.SupplySuggestionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.SupplySuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.SupplySuggestionHandler Handler) {
        // Only stores the handler: no dirty flag is set and no rebind is requested.
        this.mHandler = Handler;
    }
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.SupplySuggestionViewModel ViewModel) {
        // Likewise, only stores the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the whole effect here. Afterwards
            // hasPendingBindings reports false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
