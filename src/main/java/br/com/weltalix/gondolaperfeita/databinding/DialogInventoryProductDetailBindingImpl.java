/*
 * Binds a product-detail dialog layout of four views. Setting description, ean, capacity or
 * handler stores the value, sets one dirty bit and asks for a rebind. executeBindings then
 * rewrites only the texts whose bits are set, building the EAN and capacity strings with
 * String.format. The close button's listener is attached on a full invalidation and looks the
 * handler up at click time. mDirtyFlags is shared by every setter and executeBindings and is only
 * touched under the object's lock.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;

/**
 * Binds the product-detail dialog: description, EAN and capacity texts, and the close button to
 * handler.close().
 */
public class DialogInventoryProductDetailBindingImpl extends DialogInventoryProductDetailBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: the layout includes nothing and maps no view by id, so mapBindings
     * finds all five views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Click listener 1; its clicks come back to _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogInventoryProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the three TextViews and the Button at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInventoryProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no value here is observable, so changes only arrive through the
        // setters.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The listener is built once here and holds this binding, not the handler, so later
        // setHandler calls need no new listener.
        mCallback1 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id this layout does not declare, for example BR.store, and the value
     * is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.ean == variableId) {
            setEan((java.lang.String) variable);
        }
        else if (BR.capacity == variableId) {
            setCapacity((java.lang.Integer) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several setters called before the next frame set their bits together and are served by one
     * executeBindings pass.
     */
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setEan(@Nullable java.lang.String Ean) {
        this.mEan = Ean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ean);
        super.requestRebind();
    }
    @Override
    public void setCapacity(@Nullable java.lang.Integer Capacity) {
        this.mCapacity = Capacity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.capacity);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during binding sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = mDescription;
        java.lang.String ean = mEan;
        java.lang.Integer capacity = mCapacity;
        java.lang.String eanText = null;
        java.lang.String capacityText = null;

        // Mask 0x12 is the ean bit plus the full-invalidation bit. For example, setEan("7891")
        // gives the text "EAN: 7891"; a null ean is formatted as "EAN: null".
        if ((dirtyFlags & 0x12L) != 0) {
                // read ("EAN: %s", ean)
                eanText = java.lang.String.format("EAN: %s", ean);
        }
        // safeUnbox turns a null capacity into 0, so an unset capacity shows "Capacidade: 0"
        // instead of throwing.
        if ((dirtyFlags & 0x14L) != 0) {
                // read ("Capacidade: %d", safeUnbox(capacity))
                capacityText = java.lang.String.format("Capacidade: %d", androidx.databinding.ViewDataBinding.safeUnbox(capacity));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eanText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, capacityText);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener is attached once and kept.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null handler makes the click do nothing.
        br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            handler.close();
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): description
        flag 1 (0x2L): ean
        flag 2 (0x4L): capacity
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
