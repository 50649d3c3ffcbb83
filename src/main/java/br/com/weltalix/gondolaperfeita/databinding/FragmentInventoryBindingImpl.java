/*
 * Binds an inventory screen's views to an InventoryViewModel and an InventoryHandler. Setting
 * either variable, or a change in one of four observed LiveData fields (barCode, needRefresh,
 * canBip, lastInventory), ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits, clears them, and updates only the views whose bits are set. Text
 * typed into bipProduct flows back into barCode through an inverse listener. Two click listeners
 * send clicks, by source id, to handler methods. The constructor ends with invalidateAll so that
 * the first pass also attaches those listeners.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implementing the Listener interface lets the two click listeners call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentInventoryBindingImpl extends FragmentInventoryBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 9 to 15 of the bindings array,
        // so mapBindings can place them. Slots 0 to 8 hold the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview1, 9);
        sViewsWithIds.put(R.id.endress, 10);
        sViewsWithIds.put(R.id.bipContainer, 11);
        sViewsWithIds.put(R.id.scrollViewVertical, 12);
        sViewsWithIds.put(R.id.labelContainer, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.wave, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * mCallback52 (source id 1) handles clicks on bipProduct and mCallback53 (source id 2) handles
     * clicks on mboundView8. Both are created in the constructor before the first bind attaches
     * them.
     */
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener bipProductandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of bipProduct and pushes it into the view model's barCode
        // LiveData. If the model or its barCode is null, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewlModel.barCode.getValue()
            //         is viewlModel.getBarCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bipProduct);
            // localize variables for thread safety
            // viewlModel
            br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel viewlModel = mViewlModel;
            // viewlModel != null
            boolean viewlModelJavaLangObjectNull = false;
            // viewlModel.barCode != null
            boolean viewlModelBarCodeJavaLangObjectNull = false;
            // viewlModel.barCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewlModelBarCode = null;



            viewlModelJavaLangObjectNull = (viewlModel) != (null);
            if (viewlModelJavaLangObjectNull) {


                viewlModelBarCode = viewlModel.getBarCode();

                viewlModelBarCodeJavaLangObjectNull = (viewlModelBarCode) != (null);
                if (viewlModelBarCodeJavaLangObjectNull) {




                    // Setting barCode makes the observed slot 0 fire, which marks bit 0x1 and
                    // schedules a rebind that writes the same value back into bipProduct.
                    viewlModelBarCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ScrollView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            );
        // Once the bound views have been located in bindings, their tags are cleared.
        this.bipProduct.setTag(null);
        this.cardview2.setTag(null);
        this.focusThief.setTag(null);
        this.height.setTag(null);
        this.mainContainer.setTag(null);
        // The image view in slot 8 is held only here. It receives the refresh click listener and
        // the visibility that follows needRefresh.
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.module.setTag(null);
        this.position.setTag(null);
        this.street.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback52 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback53 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Called last so mCallback52 and mCallback53 already exist when the first executeBindings
        // attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Apart from the field initializer, every read and write of mDirtyFlags holds the instance
        // lock, so a bit set while executeBindings takes its snapshot is not lost.
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every section mask in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) includes it, so all views
                // are refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the initial -1L, which is nonzero
            // before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. It returns false for ids this layout does not declare, and
        // leaves both fields untouched in that case.
        if (BR.viewlModel == variableId) {
            setViewlModel((br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewlModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel ViewlModel) {
        // The field is stored before the bit is set because executeBindings reads mViewlModel. Bit
        // 0x10 is in all four model masks, so a new model re-reads and re-registers every
        // LiveData.
        this.mViewlModel = ViewlModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewlModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler Handler) {
        // Bit 0x20 is in no mask used by executeBindings. The handler is read from mHandler only
        // when a click arrives, so a new handler takes effect without redrawing anything.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is barCode, 1 is
        // needRefresh, 2 is canBip and 3 is lastInventory. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewlModelBarCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewlModelNeedRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewlModelCanBip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewlModelLastInventory((androidx.lifecycle.MutableLiveData<br.com.weltalix.gondolaperfeita.model.Inventory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewlModelBarCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewlModelBarCode, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned so a
        // rebind follows. Any other fieldId is ignored.
        if (fieldId == br.com.weltalix.gondolaperfeita.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelNeedRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewlModelNeedRefresh, int fieldId) {
        if (fieldId == br.com.weltalix.gondolaperfeita.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelCanBip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewlModelCanBip, int fieldId) {
        if (fieldId == br.com.weltalix.gondolaperfeita.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelLastInventory(androidx.lifecycle.MutableLiveData<br.com.weltalix.gondolaperfeita.model.Inventory> ViewlModelLastInventory, int fieldId) {
        if (fieldId == br.com.weltalix.gondolaperfeita.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewlModel.needRefresh
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewlModelNeedRefresh = null;
        // viewlModel.needRefresh.getValue()
        java.lang.Boolean viewlModelNeedRefreshGetValue = null;
        // safeUnbox(!safeUnbox(viewlModel.needRefresh.getValue()))
        boolean viewlModelNeedRefreshGetValueJavaLangBooleanFalse = false;
        // viewlModel.needRefresh.getValue() ? View.VISIBLE : View.GONE
        int viewlModelNeedRefreshViewVISIBLEViewGONE = 0;
        // viewlModel.barCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewlModelBarCode1 = null;
        // viewlModel.barCode.getValue()
        java.lang.String viewlModelBarCodeGetValue1 = null;
        // viewlModel.canBip
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewlModelCanBip1 = null;
        // viewlModel.canBip.getValue()
        java.lang.Boolean viewlModelCanBipGetValue = null;
        // safeUnbox(viewlModel.canBip.getValue())
        boolean viewlModelCanBipGetValue1 = false;
        // safeUnbox(!safeUnbox(viewlModel.canBip.getValue()))
        boolean viewlModelCanBipGetValueJavaLangBooleanFalse = false;
        // viewlModel.lastInventory
        androidx.lifecycle.MutableLiveData<br.com.weltalix.gondolaperfeita.model.Inventory> viewlModelLastInventory = null;
        // viewlModel.lastInventory.getValue()
        br.com.weltalix.gondolaperfeita.model.Inventory viewlModelLastInventoryGetValue = null;
        java.lang.String viewlModelLastInventoryGetValueGetStreet = null;
        java.lang.String viewlModelLastInventoryGetValueGetHeight = null;
        java.lang.String viewlModelLastInventoryGetValueGetPosition = null;
        java.lang.String viewlModelLastInventoryGetValueGetModule = null;
        boolean viewlModelLastInventoryNull = false;
        boolean viewlModelLastInventoryNull1 = false;
        boolean viewlModelLastInventoryNull2 = false;
        boolean viewlModelLastInventoryNull3 = false;
        java.lang.String viewlModelLastInventoryGetValueGetHeightJavaLangStringFormatAlturas = null;
        java.lang.String viewlModelLastInventoryGetValueGetStreetJavaLangStringFormatStreet = null;
        java.lang.String viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPosition = null;
        java.lang.String viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPositionModuleJavaLangStringFormatPosition = null;
        // viewlModel
        br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel viewlModel = mViewlModel;

        // 0x5f is the union of the four LiveData bits, the model bit 0x10 and the full bit 0x40.
        // When only the handler bit 0x20 is set, all model reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Runs when barCode changed (0x1), the model was replaced (0x10) or everything was
            // invalidated (0x40). For example, dirtyFlags 0x10 matches 0x51 here.
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewlModel != null) {
                    // read viewlModel.barCode
                    viewlModelBarCode1 = viewlModel.getBarCode();
                }
                // Registration runs even when the LiveData is null, so slot 0 always follows the
                // current model's barCode rather than an old one.
                updateLiveDataRegistration(0, viewlModelBarCode1);


                if (viewlModelBarCode1 != null) {
                    // read viewlModel.barCode.getValue()
                    viewlModelBarCodeGetValue1 = viewlModelBarCode1.getValue();
                }
            }
            // safeUnbox turns a null model, LiveData or value into false. With needRefresh true,
            // mboundView8 becomes VISIBLE and cardview2 gets false. With false or null,
            // mboundView8 is GONE and cardview2 gets true.
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewlModel != null) {
                    // read viewlModel.needRefresh
                    viewlModelNeedRefresh = viewlModel.getNeedRefresh();
                }
                updateLiveDataRegistration(1, viewlModelNeedRefresh);


                if (viewlModelNeedRefresh != null) {
                    // read viewlModel.needRefresh.getValue()
                    viewlModelNeedRefreshGetValue = viewlModelNeedRefresh.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.needRefresh.getValue())
                    boolean viewlModelNeedRefreshGetValueJavaLangBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewlModelNeedRefreshGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewlModelNeedRefreshGetValueJavaLangBooleanFalse1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.needRefresh.getValue())
                    boolean viewlModelNeedRefreshNot = !viewlModelNeedRefreshGetValueJavaLangBooleanFalse1;
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.needRefresh.getValue())) ? (View.VISIBLE) : (View.GONE)
                    viewlModelNeedRefreshViewVISIBLEViewGONE = ((viewlModelNeedRefreshGetValueJavaLangBooleanFalse1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.needRefresh.getValue()))
                    viewlModelNeedRefreshGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewlModelNeedRefreshNot));
            }
            // As with needRefresh, a missing canBip reads as false. For example, canBip null
            // disables bipProduct, gives it no focus request, and asks focusThief to take focus
            // instead.
            if ((dirtyFlags & 0x54L) != 0) {
                if (viewlModel != null) {
                    // read viewlModel.canBip
                    viewlModelCanBip1 = viewlModel.getCanBip();
                }
                updateLiveDataRegistration(2, viewlModelCanBip1);


                if (viewlModelCanBip1 != null) {
                    // read viewlModel.canBip.getValue()
                    viewlModelCanBipGetValue = viewlModelCanBip1.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue())
                    viewlModelCanBipGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewlModelCanBipGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue())
                    boolean viewlModelCanBipGetValueJavaLangBooleanFalse8 = !viewlModelCanBipGetValue1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue()))
                    viewlModelCanBipGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewlModelCanBipGetValueJavaLangBooleanFalse8));
            }
            // When lastInventory or its value is null, the four getters below are skipped and all
            // four strings stay null.
            if ((dirtyFlags & 0x58L) != 0) {
                if (viewlModel != null) {
                    // read viewlModel.lastInventory
                    viewlModelLastInventory = viewlModel.getLastInventory();
                }
                updateLiveDataRegistration(3, viewlModelLastInventory);


                if (viewlModelLastInventory != null) {
                    // read viewlModel.lastInventory.getValue()
                    viewlModelLastInventoryGetValue = viewlModelLastInventory.getValue();
                }


                if (viewlModelLastInventoryGetValue != null) {
                    // read viewlModel.lastInventory.getValue().getStreet()
                    viewlModelLastInventoryGetValueGetStreet = viewlModelLastInventoryGetValue.getStreet();
                    // read viewlModel.lastInventory.getValue().getHeight()
                    viewlModelLastInventoryGetValueGetHeight = viewlModelLastInventoryGetValue.getHeight();
                    // read viewlModel.lastInventory.getValue().getPosition()
                    viewlModelLastInventoryGetValueGetPosition = viewlModelLastInventoryGetValue.getPosition();
                    // read viewlModel.lastInventory.getValue().getModule()
                    viewlModelLastInventoryGetValueGetModule = viewlModelLastInventoryGetValue.getModule();
                }


                    // street == null, height == null, position == null, module == null
                    viewlModelLastInventoryNull = viewlModelLastInventoryGetValueGetStreet == null;
                    // Each null test is kept separately so each field can fall back to empty text
                    // on its own.
                    viewlModelLastInventoryNull1 = viewlModelLastInventoryGetValueGetHeight == null;
                    viewlModelLastInventoryNull2 = viewlModelLastInventoryGetValueGetPosition == null;
                    viewlModelLastInventoryNull3 = viewlModelLastInventoryGetValueGetModule == null;
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewlModelLastInventoryNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewlModelLastInventoryNull1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewlModelLastInventoryNull2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewlModelLastInventoryNull3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // The labels are built only when lastInventory, the model or everything is dirty, because
        // the four views below use them under the same 0x58 mask.
        if ((dirtyFlags & 0x58L) != 0) {
            // missing values are shown as empty text
            java.lang.String viewlModelLastInventoryGetValueGetHeight1 = viewlModelLastInventoryNull1 ? "" : viewlModelLastInventoryGetValueGetHeight;
            java.lang.String viewlModelLastInventoryGetValueGetStreet1 = viewlModelLastInventoryNull ? "" : viewlModelLastInventoryGetValueGetStreet;
            java.lang.String viewlModelLastInventoryGetValueGetModule1 = viewlModelLastInventoryNull3 ? "" : viewlModelLastInventoryGetValueGetModule;
            java.lang.String viewlModelLastInventoryGetValueGetPosition1 = viewlModelLastInventoryNull2 ? "" : viewlModelLastInventoryGetValueGetPosition;

            viewlModelLastInventoryGetValueGetHeightJavaLangStringFormatAlturas = java.lang.String.format("alt: %s", viewlModelLastInventoryGetValueGetHeight1);
            viewlModelLastInventoryGetValueGetStreetJavaLangStringFormatStreet = java.lang.String.format("Rua: %s", viewlModelLastInventoryGetValueGetStreet1);
            viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPosition = java.lang.String.format("mod: %s", viewlModelLastInventoryGetValueGetModule1);
            viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPositionModuleJavaLangStringFormatPosition = java.lang.String.format("Posição: %s", viewlModelLastInventoryGetValueGetPosition1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Writes the current barCode into the field only when barCode, the model or everything
            // changed, not on unrelated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bipProduct, viewlModelBarCodeGetValue1);
        }
        // One-time wiring under the full bit only, so listeners and the watcher are attached on
        // the first pass and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            // Always passes true, so this adapter is applied once per full rebind rather than
            // following model state.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.bipProduct, true);
            this.bipProduct.setOnClickListener(mCallback52);
            // The before, on and after callbacks are null, so the only effect of this watcher is
            // to call bipProductandroidTextAttrChanged when the text changes, feeding barCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bipProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bipProductandroidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Focus is requested with opposite flags on bipProduct and focusThief. Exactly one of
            // them is asked for focus on each pass.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.bipProduct, viewlModelCanBipGetValue1);
            this.bipProduct.setEnabled(viewlModelCanBipGetValue1);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.focusThief, viewlModelCanBipGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The flag is the negation of needRefresh, so the card is enabled only while no
            // refresh is pending.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindCardEnabled(this.cardview2, viewlModelNeedRefreshGetValueJavaLangBooleanFalse);
            this.mboundView8.setVisibility(viewlModelNeedRefreshViewVISIBLEViewGONE);
        }
        // Applies the labels built above. Each view shows only its own field (height, module,
        // position or street), with an empty value when that field is null.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.height, viewlModelLastInventoryGetValueGetHeightJavaLangStringFormatAlturas);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, viewlModelLastInventoryGetValueGetModuleJavaLangStringFormatPositionModuleJavaLangStringFormatPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.street, viewlModelLastInventoryGetValueGetStreetJavaLangStringFormatStreet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was built: 1 for the bipProduct click and 2
        // for the mboundView8 click. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler = mHandler;



                // mHandler is copied to a local first, so the null check and the call below use
                // the same reference even if setHandler runs meanwhile.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // With no handler set, the click is silently ignored.
                    handler.readBarCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // Like case 1, this does nothing while no handler has been set.
                    handler.refreshInventory();
                }
                break;
            }
        }
    }
}
