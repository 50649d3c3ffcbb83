/*
 * Implements the help item binding: setItem stores a HelpFile and raises bit 0x1, and
 * executeBindings copies its title, description and comands into the three matching text views.
 * The constructor runs invalidateAll, so the first pass fills the views even before any item is
 * set.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class HelpItemListBindingImpl extends HelpItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // descriptionLabel has an id but no expression; this entry puts it in slot 4 of the 5-slot
        // array, and its tag is not cleared below.
        sViewsWithIds.put(R.id.description_label, 4);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // every binding starts dirty
    private long mDirtyFlags = -1L;

    public HelpItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is title, 2 comands, 3 description and 4 descriptionLabel, with the card root in
        // 0. Zero local fields means the item itself is not observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.comands.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 item replaced and 0x2 full refresh; executeBindings tests 0x3,
                // so either one rewrites all three texts.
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
        if (BR.item == variableId) {
            setItem((br.com.weltalix.gondolaperfeita.model.HelpFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the item is the only trigger. Changes made inside the same HelpFile object are not
     * watched, so they show only after setItem or invalidateAll runs again.
     */
    public void setItem(@Nullable br.com.weltalix.gondolaperfeita.model.HelpFile Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The same snapshot-and-clear as in the other bindings keeps bits raised during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.weltalix.gondolaperfeita.model.HelpFile item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemComands = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so after setItem(null) the views get
                // null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.comands
                    itemComands = item.getComands();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comands, itemComands);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}
