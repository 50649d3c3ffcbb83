/*
 * Binds one street list item: a card whose text view shows the street number as "Rua" followed by
 * a two-digit number, and whose image view appears only when the completion flag is true. Each
 * setter stores its value, sets its bit in mDirtyFlags and schedules a rebind. executeBindings
 * then snapshots and clears the bits and updates only the views whose bits are set. The
 * constructor marks everything dirty, so the first pass fills both views even if no setter was
 * called.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

public class SelectStreetListItemBindingImpl extends SelectStreetListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public SelectStreetListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views of the layout into an array indexed 0 to 2;
        // no included layouts or id-only views are declared for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectStreetListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked; index 0 is the card,
        // 2 the image and 1 the text view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing the tags removes the markers the layout used for view mapping.
        this.body.setTag(null);
        this.imageView.setTag(null);
        this.streetTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so a full
                // invalidation refreshes the image and the text together.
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
        // Unknown ids leave variableSet false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.isCompletad == variableId) {
            setIsCompletad((java.lang.Boolean) variable);
        }
        else if (BR.street == variableId) {
            setStreet((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCompletad(@Nullable java.lang.Boolean IsCompletad) {
        this.mIsCompletad = IsCompletad;
        synchronized(this) {
            // Bit 0x1 selects only the visibility branch; because the rebind runs later, several
            // setter calls before it are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCompletad);
        super.requestRebind();
    }
    @Override
    public void setStreet(@Nullable java.lang.Integer Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.street);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called while views are being
            // updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsCompletad = mIsCompletad;
        java.lang.Integer Street = mStreet;
        int isComplatedVisib = 0;
        java.lang.String streetTextViewAndroidStringFormatRuaStreet = null;

        // True when isCompletad changed or everything was invalidated; safeUnbox turns a null flag
        // into false, so null hides the image with GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(IsCompletad)
                boolean androidDatabindingViewDataBindingSafeUnboxIsCompletad = androidx.databinding.ViewDataBinding.safeUnbox(IsCompletad);
                // read IsCompletad ? View.VISIBLE : View.GONE
                isComplatedVisib = (androidDatabindingViewDataBindingSafeUnboxIsCompletad) ? View.VISIBLE : View.GONE;
        }
        // Example: Street 7 gives "Rua 07" and 123 gives "Rua 123", because %02d pads to at least
        // two digits without truncating; a null Street is rendered by String.format as the word
        // null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.format("Rua %02d", Street)
                streetTextViewAndroidStringFormatRuaStreet = java.lang.String.format("Rua %02d", Street);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageView.setVisibility(isComplatedVisib);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetTextView, streetTextViewAndroidStringFormatRuaStreet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCompletad
        flag 1 (0x2L): street
        flag 2 (0x4L): null
    flag mapping end*/
}
