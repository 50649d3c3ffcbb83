/*
 * Binds the inventory capacity dialog: an Inventory's module, street, position and height become
 * four prefixed labels, a view model's capacity LiveData fills the input field, and four buttons
 * send clicks to the view model or to a dialog handler. Setters and the LiveData observer only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes only the views whose bits were set. Click listeners are built
 * once in the constructor and read the current handler and view model when a click arrives.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener;

/**
 * Also the target of the four OnClickListener callbacks; each is built with its own id and
 * dispatched through _internalCallbackOnClick.
 */
public class CollectProductInventoryCapacityDialogLayoutBindingImpl extends CollectProductInventoryCapacityDialogLayoutBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings resolves only the root, the tagged views and
     * the ids listed below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that carry no binding
     * expression: title goes to slot 10, endress to 11 and quantityContainer to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallback15, mCallback16, mCallback13 and mCallback14 carry callback ids 3, 4, 1 and 2. The
     * id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * One bit per dirty input, following the flag mapping at the end: 0x1 is the capacity
     * LiveData, 0x2 the inventory, 0x4 the handler, 0x8 the view model and 0x10 a full refresh.
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * it to 0x10. Guarded by this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.endress, 11);
        sViewsWithIds.put(R.id.quantityContainer, 12);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one written by a setter after the last executeBindings, means a
        // pass is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CollectProductInventoryCapacityDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 13 views, one slot per tagged or
        // id-mapped view, which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CollectProductInventoryCapacityDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the capacity LiveData in slot 0
        // of onFieldChange. Array slots are passed in the order the base constructor takes them,
        // for example slot 7 to addCapacity and slot 6 to inputCapacity.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[8], (android.widget.LinearLayout) bindings[11], (com.google.android.material.textview.MaterialTextView) bindings[3], (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[2], (com.google.android.material.textview.MaterialTextView) bindings[4], (android.widget.LinearLayout) bindings[12], (androidx.appcompat.widget.AppCompatImageButton) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        // Clears the tags that mapBindings used to locate these views.
        this.addCapacity.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.height.setTag(null);
        this.inputCapacity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.module.setTag(null);
        this.position.setTag(null);
        this.removeCapacity.setTag(null);
        this.street.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback16 = new OnClickListener(this, 4);
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Schedules the first pass; until it runs, no text or listener is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10, rather than OR-ing it in, replaces all pending bits. That is enough
            // because every block in executeBindings tests a mask that includes 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.inventory == variableId) {
            setInventory((br.com.weltalix.gondolaperfeita.model.Inventory) variable);
        } else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInventory(@Nullable br.com.weltalix.gondolaperfeita.model.Inventory Inventory) {
        // The field is set first, then bit 0x2, then a rebind is scheduled. The labels change only
        // on the next executeBindings pass, not here.
        this.mInventory = Inventory;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.inventory);
        super.requestRebind();
    }

    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler Handler) {
        // Bit 0x4 starts a pass, but no block in executeBindings tests it. Clicks read mHandler
        // when they happen, so the new handler takes effect at the next click.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel ViewModel) {
        // Bit 0x8 is inside mask 0x19, so a new view model makes the next pass re-read its
        // capacity LiveData and move the observer to it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCapacity((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCapacity(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCapacity, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id returns false and marks nothing
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryModule = null;
        boolean inventoryModuleJavaLangObjectNull = false;
        br.com.weltalix.gondolaperfeita.model.Inventory inventory = mInventory;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCapacity = null;
        java.lang.String stringFormatJavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet = null;
        boolean inventoryStreetJavaLangObjectNull = false;
        java.lang.Integer viewModelCapacityGetValue = null;
        java.lang.String stringFormatJavaLangStringPosiOSInventoryPositionJavaLangObjectNullJavaLangStringInventoryPosition = null;
        java.lang.String inventoryStreet = null;
        java.lang.String inventoryHeight = null;
        java.lang.String inventoryPosition = null;
        br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler mHandler = this.mHandler;
        java.lang.String viewModelCapacityJavaLangStringValueOfViewModelCapacityGetValue = null;
        br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel viewModel = mViewModel;
        java.lang.String stringFormatJavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule = null;
        boolean inventoryHeightJavaLangObjectNull = false;
        boolean inventoryPositionJavaLangObjectNull = false;
        java.lang.String stringFormatJavaLangStringAltSInventoryHeightJavaLangObjectNullJavaLangStringInventoryHeight = null;

        // Runs on a full refresh or a new inventory (0x10 | 0x2); with a null inventory all four
        // strings stay null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (inventory != null) {
                // read inventory.module
                inventoryModule = inventory.getModule();
                // read inventory.street
                inventoryStreet = inventory.getStreet();
                // read inventory.position
                inventoryPosition = inventory.getPosition();
                // read inventory.height
                inventoryHeight = inventory.getHeight();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read inventory.module == null
                inventoryModuleJavaLangObjectNull = (inventoryModule) == (null);
                // read inventory.street == null
                inventoryStreetJavaLangObjectNull = (inventoryStreet) == (null);
                // read inventory.position == null
                inventoryPositionJavaLangObjectNull = (inventoryPosition) == (null);
                // read inventory.height == null
                inventoryHeightJavaLangObjectNull = (inventoryHeight) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(inventoryModuleJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(inventoryStreetJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(inventoryPositionJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(inventoryHeightJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read inventory.module != null ? inventory.module : ""
                java.lang.String inventoryModuleJavaLangObjectNullJavaLangStringInventoryModule = ((inventoryModuleJavaLangObjectNull) ? ("") : (inventoryModule));
                // read inventory.street != null ? inventory.street : ""
                java.lang.String inventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet = ((inventoryStreetJavaLangObjectNull) ? ("") : (inventoryStreet));
                // read inventory.position != null ? inventory.position : ""
                java.lang.String inventoryPositionJavaLangObjectNullJavaLangStringInventoryPosition = ((inventoryPositionJavaLangObjectNull) ? ("") : (inventoryPosition));
                // read inventory.height != null ? inventory.height : ""
                java.lang.String inventoryHeightJavaLangObjectNullJavaLangStringInventoryHeight = ((inventoryHeightJavaLangObjectNull) ? ("") : (inventoryHeight));

            // Null parts have already become empty strings, so each label always gets its prefix.
            // For example, an inventory with street "12" and a null height shows "Rua: 12" and
            // "alt: ".
            stringFormatJavaLangStringAltSInventoryHeightJavaLangObjectNullJavaLangStringInventoryHeight = java.lang.String.format("alt: %s", inventoryHeightJavaLangObjectNullJavaLangStringInventoryHeight);
            stringFormatJavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet = java.lang.String.format("Rua: %s", inventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet);
            stringFormatJavaLangStringPosiOSInventoryPositionJavaLangObjectNullJavaLangStringInventoryPosition = java.lang.String.format("Posição: %s", inventoryPositionJavaLangObjectNullJavaLangStringInventoryPosition);
            stringFormatJavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule = java.lang.String.format("mod: %s", inventoryModuleJavaLangObjectNullJavaLangStringInventoryModule);
        }
        // Runs on a full refresh, a new view model or a capacity change (0x10 | 0x8 | 0x1).
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.capacity
                    viewModelCapacity = viewModel.getCapacity();
                }
                // Re-registers local field 0 on every pass so the observer follows the current
                // LiveData; with a null view model it is registered with null and stops observing.
                updateLiveDataRegistration(0, viewModelCapacity);


                // safeUnbox turns a missing view model, LiveData or value into 0, so in that case
                // the field shows "0".
                if (viewModelCapacity != null) {
                    // read viewModel.capacity.getValue()
                    viewModelCapacityGetValue = viewModelCapacity.getValue();
                }


                // read String.valueOf(safeUnbox(viewModel.capacity.getValue()))
                viewModelCapacityJavaLangStringValueOfViewModelCapacityGetValue = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCapacityGetValue));
        }
        // Only a full refresh (0x10) wires the buttons and the input, which happens after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addCapacity.setOnClickListener(mCallback14);
            this.btnCancel.setOnClickListener(mCallback16);
            this.btnConfirm.setOnClickListener(mCallback15);
            this.removeCapacity.setOnClickListener(mCallback13);
            // Both adapters receive a constant true, so they are applied only on this refresh
            // path.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.cursorToEnd(this.inputCapacity, true);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.inputCapacity, true);
        }
        // Uses the same mask as the reads above, so the strings written here were computed in this
        // same pass.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, stringFormatJavaLangStringAltSInventoryHeightJavaLangObjectNullJavaLangStringInventoryHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, stringFormatJavaLangStringModSInventoryModuleJavaLangObjectNullJavaLangStringInventoryModule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, stringFormatJavaLangStringPosiOSInventoryPositionJavaLangObjectNullJavaLangStringInventoryPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, stringFormatJavaLangStringRuaSInventoryStreetJavaLangObjectNullJavaLangStringInventoryStreet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes the capacity text into the input on each capacity or view model change, which
            // replaces whatever is being edited there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCapacity, viewModelCapacityJavaLangStringValueOfViewModelCapacityGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // viewModel
        br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel viewModel = mViewModel;
        // handler
        br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler handler = mHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Routes a click by callback id. mViewModel and mHandler were copied into locals first, so
        // one click works on one consistent pair. Each branch does nothing when the object it
        // needs is null.
        switch(sourceId) {
            // Id 1 comes from removeCapacity and id 2 from addCapacity; both need only the view
            // model.
            case 1: {
                if ((viewModel) != (null)) {
                    viewModel.removeCapacity();
                }
                break;
            }
            case 2: {
                if ((viewModel) != (null)) {
                    viewModel.addCapacity();
                }
                break;
            }
            // Id 3 comes from btnConfirm. It needs the handler, the view model and a non-null ean
            // LiveData; the LiveData's current value, which may be null, is passed to confirm.
            case 3: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (((handlerJavaLangObjectNull1) && (viewModelJavaLangObjectNull))) {
                    // viewmodel.ean
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEan = viewModel.getEan();
                    if (((Boolean.valueOf(viewModelEan != null)).booleanValue())) {
                        // viewmodel.ean.value
                        java.lang.String viewModelEanGetValue = viewModelEan.getValue();
                        handler.confirm(viewModelEanGetValue);
                    }
                }
                break;
            }
            // Id 4 comes from btnCancel and needs only the handler.
            case 4: {
                if ((handler) != (null)) {
                    handler.cancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.capacity
        flag 1 (0x2L): inventory
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): inventory.height != null ? inventory.height : ""
        flag 6 (0x40L): inventory.height != null ? inventory.height : ""
        flag 7 (0x80L): inventory.street != null ? inventory.street : ""
        flag 8 (0x100L): inventory.street != null ? inventory.street : ""
        flag 9 (0x200L): inventory.position != null ? inventory.position : ""
        flag 10 (0x400L): inventory.position != null ? inventory.position : ""
        flag 11 (0x800L): inventory.module != null ? inventory.module : ""
        flag 12 (0x1000L): inventory.module != null ? inventory.module : ""
    flag mapping end*/
}
