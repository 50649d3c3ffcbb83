/*
 * Binds the remove-product screen layout. It holds ten views located by index, shows an
 * Inventory's street, module, height and position as labelled text, and routes clicks on the
 * barcode field and the confirm button to a RemoveProductHandler. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose inputs changed: 0x40 means full invalidation,
 * 0x2 the inventory and 0x8 the handler. The handler is read at click time rather than during
 * binding, so a replaced handler is used from the next click on.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implements the callback listener interface so both click listeners can forward to
 * _internalCallbackOnClick with a numeric source id.
 */
public class FragmentRemoveProductBindingImpl extends FragmentRemoveProductBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Views that have an id but no binding expression are mapped from resource id to their
        // slot in the bindings array; these three take slots 7 to 9, after the seven tagged views
        // in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 7);
        sViewsWithIds.put(R.id.endress, 8);
        sViewsWithIds.put(R.id.scrollViewVertical, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each listener carries a source id, 1 for the barcode field and 2 for the confirm button,
     * which _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback24;

    public FragmentRemoveProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the layout once into an array of ten slots, holding the root plus all tagged and
        // id-only views, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false. Each cast picks a view from its slot, so these indices must match
        // the slots the layout scan assigned.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags the scan left on these views now that each is held in a field.
        this.bipProduct.setTag(null);
        this.btnConfirm.setTag(null);
        this.height.setTag(null);
        this.mainContainer.setTag(null);
        this.module.setTag(null);
        this.position.setTag(null);
        this.street.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 must match the case labels in _internalCallbackOnClick.
        mCallback24 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and writes
        // the texts; the listeners are created just before because that pass needs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough because every branch in
                // executeBindings tests either 0x40 or 0x42, which contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewlModel == variableId) {
            setViewlModel((br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel) variable);
        }
        else if (BR.inventory == variableId) {
            setInventory((br.com.weltalix.gondolaperfeita.model.Inventory) variable);
        }
        else if (BR.btnNextHeightVisible == variableId) {
            setBtnNextHeightVisible((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler) variable);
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

    @Override
    public void setViewlModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel ViewlModel) {
        // Only stored: executeBindings reads neither this field nor the three Boolean visibility
        // fields, so these setters mark nothing dirty and request no rebind.
        this.mViewlModel = ViewlModel;
    }
    @Override
    public void setInventory(@Nullable br.com.weltalix.gondolaperfeita.model.Inventory Inventory) {
        this.mInventory = Inventory;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the four location texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inventory);
        super.requestRebind();
    }
    @Override
    public void setBtnNextHeightVisible(@Nullable java.lang.Boolean BtnNextHeightVisible) {
        this.mBtnNextHeightVisible = BtnNextHeightVisible;
    }
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x8; the click listeners read mHandler when
            // clicked, so this rebind changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBtnNextModuleVisible(@Nullable java.lang.Boolean BtnNextModuleVisible) {
        this.mBtnNextModuleVisible = BtnNextModuleVisible;
    }
    @Override
    public void setBtnFinshVisible(@Nullable java.lang.Boolean BtnFinshVisible) {
        this.mBtnFinshVisible = BtnFinshVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryModule = null;
        java.lang.String positionText = null;
        boolean inventoryModuleNull = false;
        boolean inventoryHeightNull = false;
        java.lang.String moduleText = null;
        br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
        br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler handler = mHandler;
        boolean inventoryStreetNull = false;
        boolean inventoryPositionNull = false;
        java.lang.String streetText = null;
        java.lang.String heightText = null;
        java.lang.String inventoryPosition = null;
        java.lang.String inventoryStreet = null;
        java.lang.String inventoryHeight = null;

        // 0x42 is the inventory bit plus the full-invalidation bit; with a null inventory all four
        // values stay null and each view shows its label alone.
        if ((dirtyFlags & 0x42L) != 0) {
                if (inventory != null) {
                    // read inventory.module
                    inventoryModule = inventory.getModule();
                    // read inventory.position
                    inventoryPosition = inventory.getPosition();
                    // read inventory.street
                    inventoryStreet = inventory.getStreet();
                    // read inventory.height
                    inventoryHeight = inventory.getHeight();
                }

                // read inventory.module == null
                inventoryModuleNull = (inventoryModule) == (null);
                // read inventory.position == null
                inventoryPositionNull = (inventoryPosition) == (null);
                // read inventory.street == null
                inventoryStreetNull = (inventoryStreet) == (null);
                // read inventory.height == null
                inventoryHeightNull = (inventoryHeight) == (null);
            // Each pair of bits from 0x80 to 0x4000 records, in the local copy only, whether one
            // field was null or not.
            if((dirtyFlags & 0x42L) != 0) {
                if(inventoryModuleNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(inventoryPositionNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(inventoryStreetNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(inventoryHeightNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Null fields become empty strings before formatting, so "%s" never prints "null"; for
        // example street "12" with a null height gives "Rua: 12" and "alt: ".
        if ((dirtyFlags & 0x42L) != 0) {
                // read inventoryHeight ?: ""
                java.lang.String inventoryHeightString = ((inventoryHeightNull) ? ("") : (inventoryHeight));
                // read inventoryStreet ?: ""
                java.lang.String inventoryStreetString = ((inventoryStreetNull) ? ("") : (inventoryStreet));
                // read inventoryPosition ?: ""
                java.lang.String inventoryPositionString = ((inventoryPositionNull) ? ("") : (inventoryPosition));
                // read inventoryModule ?: ""
                java.lang.String inventoryModuleString = ((inventoryModuleNull) ? ("") : (inventoryModule));
                // read String.format("alt: %s", inventoryHeight)
                heightText = (java.lang.String.format("alt: %s", inventoryHeightString));
                // read String.format("Rua: %s", inventoryStreet)
                streetText = (java.lang.String.format("Rua: %s", inventoryStreetString));
                // read String.format("Posição: %s", inventoryPosition)
                positionText = (java.lang.String.format("Posição: %s", inventoryPositionString));
                // read String.format("mod: %s", inventoryModule)
                moduleText = (java.lang.String.format("mod: %s", inventoryModuleString));
        }
        // Runs only on full invalidation, so the listeners, keyboard setting and focus request are
        // applied once rather than on every inventory change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bipProduct.setOnClickListener(mCallback23);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.bipProduct, true);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.bipProduct, true);
            this.btnConfirm.setOnClickListener(mCallback24);
        }
        // All four texts are written from values read in this same pass, so they always reflect
        // one Inventory snapshot.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, heightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, moduleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, positionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, streetText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any other source id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler handler = mHandler;
                // The handler is copied to a local first so a concurrent setHandler(null) cannot
                // clear it between the null check and the call; with no handler the click does
                // nothing.
                boolean handlerNotNull = false;

                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    // Source 1 is the barcode field's listener.
                    handler.readBarCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler handler = mHandler;
                boolean handlerNotNull = false;

                handlerNotNull = (handler) != (null);
                if (handlerNotNull) {
                    // Source 2 is the confirm button's listener.
                    handler.confirm();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
