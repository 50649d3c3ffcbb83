/*
 * Concrete binding for fragment_activitys_old that keeps the views in step with an Inventory,
 * three Boolean button flags and a click handler. The constructor maps the views by slot, creates
 * three click callbacks and marks everything dirty. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings then takes a snapshot of
 * the bits and clears them, recomputes only what those bits cover, and writes the labels, the
 * button visibilities, the listeners and the scroll view adjustment. Button clicks return through
 * _internalCallbackOnClick with a source id, which forwards inventory.getPosition() to the
 * matching handler method.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.ActivitsHandler;
import br.com.weltalix.gondolaperfeita.model.Inventory;
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel;

public class FragmentActivitysOldBindingImpl extends FragmentActivitysOldBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * Null because no layout bindings are included in this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression writes to onto slots 7 to 12 of the bindings array;
     * slots 0 to 6 are the views that the expressions update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 7);
        sViewsWithIds.put(R.id.endress, 8);
        sViewsWithIds.put(R.id.position, 9);
        sViewsWithIds.put(R.id.cardview2, 10);
        sViewsWithIds.put(R.id.numberContainer, 11);
        sViewsWithIds.put(R.id.gondolaLayout, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback17
     * is id 1 (next height), mCallback18 is id 2 (next module) and mCallback19 is id 3 (finish),
     * so the field suffixes do not follow the id order.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * 13 is the number of slots that mapBindings fills, indices 0 through 12, matching the highest
     * index cast in the private constructor.
     */
    public FragmentActivitysOldBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentActivitysOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the tags on the seven views in slots 0 to 6 once they have been mapped to fields.
        this.btnProxAltura.setTag(null);
        this.btnProxModulo.setTag(null);
        this.finish.setTag(null);
        this.mainContainer.setTag(null);
        this.module.setTag(null);
        this.scrollViewVertical.setTag(null);
        this.street.setTag(null);
        // Associates this binding with the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCallback19 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback18 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first pass fills the labels, the visibilities and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the all-views bit, and every mask in
                // executeBindings includes it, so any other pending bits would be redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so only its own dirty bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id. It returns false for ids this layout does
        // not declare, and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewlModel == variableId) {
            setViewlModel((InventoryViewModel) variable);
        }
        else if (BR.inventory == variableId) {
            setInventory((Inventory) variable);
        }
        else if (BR.btnNextHeightVisible == variableId) {
            setBtnNextHeightVisible((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ActivitsHandler) variable);
        }
        else if (BR.btnNextModuleVisible == variableId) {
            setBtnNextModuleVisible((Boolean) variable);
        }
        else if (BR.btnFinshVisible == variableId) {
            setBtnFinshVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewlModel(@Nullable InventoryViewModel ViewlModel) {
        // Only stored: there is no dirty bit, notification or rebind, so this value never changes
        // what the views show.
        this.mViewlModel = ViewlModel;
    }
    @Override
    public void setInventory(@Nullable Inventory Inventory) {
        this.mInventory = Inventory;
        // Bit 0x2 selects the two label updates; the lock pairs with the snapshot in
        // executeBindings so that the bit is not lost while a pass is running.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inventory);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setBtnNextHeightVisible(@Nullable Boolean BtnNextHeightVisible) {
        this.mBtnNextHeightVisible = BtnNextHeightVisible;
        synchronized(this) {
            // Bit 0x4 drives the visibility of btnProxAltura and the call to aboveButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnNextHeightVisible);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ActivitsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, because the handler is read only when a
            // button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBtnNextModuleVisible(@Nullable Boolean BtnNextModuleVisible) {
        this.mBtnNextModuleVisible = BtnNextModuleVisible;
        synchronized(this) {
            // Bit 0x10 drives the visibility of btnProxModulo and the call to aboveButton.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnNextModuleVisible);
        super.requestRebind();
    }
    @Override
    public void setBtnFinshVisible(@Nullable Boolean BtnFinshVisible) {
        this.mBtnFinshVisible = BtnFinshVisible;
        synchronized(this) {
            // Bit 0x20 drives only the visibility of the finish button.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnFinshVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the bits under the lock, so bits that a setter sets during
        // this pass survive for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryModule = null;
        java.lang.String stringInventoryStreet = null;
        java.lang.String modulejavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule = null;
        int viewModelBtnNextModuleVisibleViewVISIBLEViewGONE = 0;
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        Inventory inventory = mInventory;
        boolean viewModelBtnNextHeightVisible = false;
        boolean viewModelBtnNextModuleVisible = false;
        java.lang.String streetjavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet = null;
        Boolean viewModelBtnNextHeightVisible1 = mBtnNextHeightVisible;
        int viewModelBtnFinshVisibleViewVISIBLEViewGONE = 0;
        int viewModelBtnNextHeightVisibleViewVISIBLEViewGONE = 0;
        boolean streetJavaLangObjectNull2 = false;
        boolean moduleJavaLangObjectNull = false;
        boolean viewModelBtnFinshVisible = false;
        Boolean viewModelBtnNextModuleVisible1 = mBtnNextModuleVisible;
        Boolean viewModelBtnFinshVisible1 = mBtnFinshVisible;

        // Mask 0x42 means inventory (0x2) or all (0x40).
        if ((dirtyFlags & 0x42L) != 0) {



                // A null inventory leaves both strings null, which the checks below turn into
                // empty text.
                if (inventory != null) {
                    // read inventory.module
                    inventoryModule = inventory.getModule();
                    // read inventory.street
                    stringInventoryStreet = inventory.getStreet();
                }


                // read inventory.module == null
                moduleJavaLangObjectNull = (inventoryModule) == (null);
                // read inventory.street == null
                streetJavaLangObjectNull2 = (stringInventoryStreet) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(moduleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(streetJavaLangObjectNull2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // A null module or street becomes "", so the label shows only its prefix; for
                // example, a null module gives "mod: ".
                if(moduleJavaLangObjectNull) {
                    inventoryModule = "";
                }
                // Example: module "3" and street "A" produce "mod: 3" and "Rua: A".
                if(streetJavaLangObjectNull2) {
                    stringInventoryStreet = "";
                }


                // read java.lang.String.format("mod: %s", inventory.module == null ? "" : inventory.module)
                modulejavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule = java.lang.String.format("mod: %s", inventoryModule);
                // read java.lang.String.format("Rua: %s", inventory.street == null ? "" : inventory.street)
                streetjavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet = java.lang.String.format("Rua: %s", stringInventoryStreet);
        }
        // Mask 0x54 means next-height (0x4), next-module (0x10) or all. Both flags are unboxed
        // together here because aboveButton takes both of them.
        if ((dirtyFlags & 0x54L) != 0) {



                // read btnNextHeightVisible
                viewModelBtnNextHeightVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnNextHeightVisible1);
                // read btnNextModuleVisible
                viewModelBtnNextModuleVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnNextModuleVisible1);
            if((dirtyFlags & 0x44L) != 0) {
                if(viewModelBtnNextHeightVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(viewModelBtnNextModuleVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: setBtnNextHeightVisible(true) on its own leaves 0x4, so this branch yields
            // VISIBLE while the 0x50 branch is skipped and btnProxModulo keeps its current
            // visibility.
            if((dirtyFlags & 0x44L) != 0) {

                        // read btnNextHeightVisible ? View.VISIBLE : View.GONE
                        viewModelBtnNextHeightVisibleViewVISIBLEViewGONE = ((viewModelBtnNextHeightVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x50L) != 0) {

                        // read btnNextModuleVisible ? View.VISIBLE : View.GONE
                        viewModelBtnNextModuleVisibleViewVISIBLEViewGONE = ((viewModelBtnNextModuleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0x60 means finish (0x20) or all; safeUnbox again turns null into false, which hides
        // the button.
        if ((dirtyFlags & 0x60L) != 0) {



                // read btnFinshVisible
                viewModelBtnFinshVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnFinshVisible1);
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelBtnFinshVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read btnFinshVisible ? View.VISIBLE : View.GONE
                viewModelBtnFinshVisibleViewVISIBLEViewGONE = ((viewModelBtnFinshVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. They read the handler and the
        // inventory at click time, so later setter calls do not need to attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnProxAltura.setOnClickListener(mCallback17);
            this.btnProxModulo.setOnClickListener(mCallback18);
            this.finish.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.btnProxAltura.setVisibility(viewModelBtnNextHeightVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnProxModulo.setVisibility(viewModelBtnNextModuleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.finish.setVisibility(viewModelBtnFinshVisibleViewVISIBLEViewGONE);
        }
        // Both labels are rewritten whenever the inventory changes, even if only one of its values
        // differs.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, modulejavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, streetjavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet);
        }
        // Runs when either next-button flag changes and passes both current booleans, not just the
        // one that changed.
        if ((dirtyFlags & 0x54L) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.aboveButton(this.scrollViewVertical, viewModelBtnNextHeightVisible, viewModelBtnNextModuleVisible);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor: 1 means next height, 2 means
     * next module and 3 means finish.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The fields are copied into locals, so a setter on another thread cannot null them
            // between the check and the call. The handler is called only when both the handler and
            // the inventory are non-null; the position itself may be null and is passed on as it
            // is.
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ActivitsHandler handler = mHandler;
                // inventory
                Inventory inventory = mInventory;
                // inventory.position
                java.lang.String inventoryPosition = null;
                // inventory != null
                boolean inventoryJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    inventoryJavaLangObjectNull = (inventory) != (null);
                    if (inventoryJavaLangObjectNull) {


                        // read inventory.position
                        inventoryPosition = inventory.getPosition();

                        handler.nextHeight(inventoryPosition);
                    }
                }
                break;
            }
            // Uses the same guards as case 1 and forwards the position to nextModule.
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ActivitsHandler handler = mHandler;
                // inventory
                Inventory inventory = mInventory;
                // inventory.position
                java.lang.String inventoryPosition = null;
                // inventory != null
                boolean inventoryJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    inventoryJavaLangObjectNull = (inventory) != (null);
                    if (inventoryJavaLangObjectNull) {


                        // read inventory.position
                        inventoryPosition = inventory.getPosition();

                        handler.nextModule(inventoryPosition);
                    }
                }
                break;
            }
            // Checks the inventory before the handler, but the call still needs both to be
            // non-null; forwards the position to finish.
            case 3: {
                // localize variables for thread safety
                // handler
                ActivitsHandler handler = mHandler;
                // inventory != null
                boolean inventoryJavaLangObjectNull = false;
                // inventory
                Inventory inventory = mInventory;
                // inventory.position
                java.lang.String inventoryPosition = null;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                inventoryJavaLangObjectNull = (inventory) != (null);
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {





                    if (inventoryJavaLangObjectNull) {


                        // read inventory.position
                        inventoryPosition = inventory.getPosition();

                        handler.finish(inventoryPosition);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
