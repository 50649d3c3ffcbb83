/*
 * Applies the bindable variables to the inventory screen and routes its three buttons to the
 * handler. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of the bits under a lock, clears them, and updates only the views whose inputs
 * changed. Bit 0x40 marks a full refresh and is part of every mask that is tested. The constructor
 * sets that bit, so the first pass fills in every view and attaches the click listeners. Clicks
 * reach _internalCallbackOnClick through numbered callbacks, and that method turns each one into a
 * handler call that carries the inventory position.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implementing the callback listener lets each numbered OnClickListener instance report back here
 * with its id.
 */
public class FragmentActivityInventoryBindingImpl extends FragmentActivityInventoryBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at indices 8 to 13 of the
        // bindings array; indices 0 to 7 are the views with expressions, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 8);
        sViewsWithIds.put(R.id.endress, 9);
        sViewsWithIds.put(R.id.position, 10);
        sViewsWithIds.put(R.id.cardview2, 11);
        sViewsWithIds.put(R.id.numberContainer, 12);
        sViewsWithIds.put(R.id.gondolaLayout, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentActivityInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 14-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentActivityInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index layout: 0 root, 1 street, 2 module, 3 height, 4 scroll view, 5 next-height button,
        // 6 next-module button, 7 finish button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The lookup tags have served their purpose once the views are mapped, so they are cleared
        // and the views' tag slots are left free.
        this.btnProxAltura.setTag(null);
        this.btnProxModulo.setTag(null);
        this.finish.setTag(null);
        this.height.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.module.setTag(null);
        this.scrollViewVertical.setTag(null);
        this.street.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Each id matches a case in _internalCallbackOnClick: 1 is next height, 2 is next module,
        // 3 is finish.
        mCallback3 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback1 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCallback2 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to update every view, including the one-time listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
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
        if (BR.inventory == variableId) {
            setInventory((br.com.weltalix.gondolaperfeita.model.Inventory) variable);
        }
        else if (BR.btnNextHeightVisible == variableId) {
            setBtnNextHeightVisible((java.lang.Boolean) variable);
        }
        else if (BR.viewlModel == variableId) {
            setViewlModel((br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler) variable);
        }
        else if (BR.btnNextModuleVisible == variableId) {
            setBtnNextModuleVisible((java.lang.Boolean) variable);
        }
        else if (BR.btnFinshVisible == variableId) {
            setBtnFinshVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, calling setInventory adds 0x1, and the next pass then rewrites the three
     * labels.
     */
    public void setInventory(@Nullable br.com.weltalix.gondolaperfeita.model.Inventory Inventory) {
        this.mInventory = Inventory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inventory);
        super.requestRebind();
    }
    public void setBtnNextHeightVisible(@Nullable Boolean BtnNextHeightVisible) {
        this.mBtnNextHeightVisible = BtnNextHeightVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.btnNextHeightVisible);
        super.requestRebind();
    }
    /**
     * This setter sets no dirty bit and requests no rebind, so changing the view model alone
     * refreshes no view.
     */
    public void setViewlModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel ViewlModel) {
        this.mViewlModel = ViewlModel;
    }
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBtnNextModuleVisible(@Nullable Boolean BtnNextModuleVisible) {
        this.mBtnNextModuleVisible = BtnNextModuleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnNextModuleVisible);
        super.requestRebind();
    }
    public void setBtnFinshVisible(@Nullable Boolean BtnFinshVisible) {
        this.mBtnFinshVisible = BtnFinshVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnFinshVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the same lock the setters use, so a setter running
        // during this pass marks its change for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryModule = null;
        boolean inventoryModuleNull = false;
        int btnNextHeightVisibility = 0;
        br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
        java.lang.Boolean btnNextHeightVisible = mBtnNextHeightVisible;
        boolean inventoryStreetNull = false;
        java.lang.String streetText = null;
        int btnFinshVisibility = 0;
        java.lang.String inventoryStreet = null;
        boolean inventoryHeightNull = false;
        boolean btnNextModuleVisibleUnbox = false;
        java.lang.String moduleText = null;
        boolean btnNextHeightVisibleUnbox = false;
        java.lang.Boolean btnNextModuleVisible = mBtnNextModuleVisible;
        java.lang.String heightText = null;
        int btnNextModuleVisibility = 0;
        java.lang.Boolean btnFinshVisible = mBtnFinshVisible;
        java.lang.String inventoryHeight = null;

        // 0x41 means the inventory changed or everything was invalidated.
        if ((dirtyFlags & 0x41L) != 0) {


                // A null inventory leaves all three strings null, which the formatting below
                // renders as labels with nothing after them.
                if (inventory != null) {
                    // read inventory.module
                    inventoryModule = inventory.getModule();
                    // read inventory.street
                    inventoryStreet = inventory.getStreet();
                    // read inventory.height
                    inventoryHeight = inventory.getHeight();
                }


                inventoryModuleNull = (inventoryModule) == (null);
                inventoryStreetNull = (inventoryStreet) == (null);
                inventoryHeightNull = (inventoryHeight) == (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(inventoryModuleNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(inventoryStreetNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x41L) != 0) {
                if(inventoryHeightNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // a missing value is shown as an empty string after the label
                heightText = java.lang.String.format("alt: %s", ((inventoryHeightNull) ? ("") : (inventoryHeight)));
                // Worked example: a street of "A3" gives "Rua: A3", and a null street gives "Rua:
                // ".
                streetText = java.lang.String.format("Rua: %s", ((inventoryStreetNull) ? ("") : (inventoryStreet)));
                moduleText = java.lang.String.format("mod: %s", ((inventoryModuleNull) ? ("") : (inventoryModule)));
        }
        // 0x52 covers either next-button flag or a full refresh; both values are unboxed together
        // because the scroll adjustment below needs the pair.
        if ((dirtyFlags & 0x52L) != 0) {

                // read BtnNextHeightVisible.unbox()
                btnNextHeightVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(btnNextHeightVisible);
                // read BtnNextModuleVisible.unbox()
                btnNextModuleVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(btnNextModuleVisible);
            if((dirtyFlags & 0x42L) != 0) {
                if(btnNextHeightVisibleUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(btnNextModuleVisibleUnbox) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Worked example: flag 0x2 set with btnNextHeightVisible true gives VISIBLE, and
                // false or null gives GONE, which also removes the button from layout.
                if ((dirtyFlags & 0x42L) != 0) {
                    // read BtnNextHeightVisible.unbox() ? VISIBLE : GONE
                    btnNextHeightVisibility = ((btnNextHeightVisibleUnbox) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x50L) != 0) {
                    // read BtnNextModuleVisible.unbox() ? VISIBLE : GONE
                    btnNextModuleVisibility = ((btnNextModuleVisibleUnbox) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // 0x60 means the finish flag changed or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                // read BtnFinshVisible.unbox()
                boolean btnFinshVisibleUnbox = androidx.databinding.ViewDataBinding.safeUnbox(btnFinshVisible);
            if((dirtyFlags & 0x60L) != 0) {
                if(btnFinshVisibleUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read BtnFinshVisible.unbox() ? VISIBLE : GONE
                btnFinshVisibility = ((btnFinshVisibleUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // The callbacks are final and never replaced, so listeners are attached only on a full
        // refresh; a new handler takes effect anyway, because each click reads mHandler at click
        // time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProxAltura.setOnClickListener(mCallback1);
            this.btnProxModulo.setOnClickListener(mCallback2);
            this.finish.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnProxAltura.setVisibility(btnNextHeightVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnProxModulo.setVisibility(btnNextModuleVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.finish.setVisibility(btnFinshVisibility);
        }
        // The text views are only written when the inventory or a full refresh is pending, so the
        // strings computed above are never null here.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, moduleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, streetText);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The adapter receives both visibility values and runs again whenever either one
            // changes, so the scroll view always sees the current pair.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.aboveButton(this.scrollViewVertical, btnNextHeightVisibleUnbox, btnNextModuleVisibleUnbox);
        }
    }
    /**
     * sourceId comes from the callback that fired (1, 2 or 3); any other value does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler = mHandler;
                br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
                boolean handlerMExists = false;
                // handler != null
                handlerMExists = (handler) != (null);
                if (handlerMExists) {
                        // inventory != null
                        if (inventory != null) {
                            // The position may itself be null; it is passed to the handler
                            // unchecked.
                            java.lang.String inventoryPosition = inventory.getPosition();

                            handler.nextHeight(inventoryPosition);
                        }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler = mHandler;
                br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
                boolean handlerMExists = false;
                // handler != null
                handlerMExists = (handler) != (null);
                if (handlerMExists) {
                        // inventory != null
                        if (inventory != null) {
                            java.lang.String inventoryPosition = inventory.getPosition();

                            // Reached only when both the handler and the inventory were non-null
                            // at the moment of the click; otherwise the click is silently ignored.
                            handler.nextModule(inventoryPosition);
                        }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
                br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler = mHandler;
                boolean handlerMExists = false;
                // handler != null
                handlerMExists = (handler) != (null);
                if (handlerMExists) {
                        // inventory != null
                        if (inventory != null) {
                            java.lang.String inventoryPosition = inventory.getPosition();

                            // The finish button is the only one whose visibility comes from
                            // btnFinshVisible, through bit 0x20.
                            handler.finish(inventoryPosition);
                        }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): inventory
        flag 1 (0x2L): btnNextHeightVisible
        flag 2 (0x4L): viewlModel
        flag 3 (0x8L): handler
        flag 4 (0x10L): btnNextModuleVisible
        flag 5 (0x20L): btnFinshVisible
        flag 6 (0x40L): all bindings invalidated
    flag mapping end*/
}
