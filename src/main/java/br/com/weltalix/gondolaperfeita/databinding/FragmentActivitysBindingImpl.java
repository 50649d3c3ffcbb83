/*
 * Binds a screen of text fields, buttons and image views to an ActivityViewModel, an
 * ActivityHandler and a pending count. Each setter and each observed LiveData change ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock, recomputes only the values whose masks match, and pushes them to the views.
 * Text typed into bipProduct flows back into the view model's barCode through an inverse listener.
 * Clicks on eight views reach _internalCallbackOnClick by numeric id, which calls whatever handler
 * or view model is stored at that moment.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class FragmentActivitysBindingImpl extends FragmentActivitysBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. mapBindings puts them at the given slots,
     * so bindings[16] is the play_pause image and bindings[17] the wave animation, after the
     * sixteen tagged views at 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.play_pause, 16);
        sViewsWithIds.put(R.id.wave, 17);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;
    /**
     * Hidden while an activity runs and shown otherwise, the opposite of the close button.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    /**
     * Shows the formatted pending message only when pending is above 0. mboundView10 is its
     * counterpart and is shown only when pending is below 1.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener wraps this object with a fixed id, and that id, not the field name, picks the
     * branch in _internalCallbackOnClick. For example, mCallback39 carries id 6 and ends in
     * colectStructure.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener bipProductandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher on bipProduct reports a change, and writes the field's
        // current text into barCode. If mViewlModel or its barCode is null, the typed text is
        // simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewlModel.barCode.getValue()
            //         is viewlModel.barCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bipProduct);
            // localize variables for thread safety
            // viewlModel != null
            boolean viewlModelJavaLangObjectNull = false;
            // viewlModel.barCode != null
            boolean viewlModelBarCodeJavaLangObjectNull = false;
            // viewlModel.barCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewlModelBarCode1 = null;
            // viewlModel
            br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel viewlModel = mViewlModel;

            viewlModelJavaLangObjectNull = (viewlModel) != (null);
            if (viewlModelJavaLangObjectNull) {

                viewlModelBarCode1 = viewlModel.getBarCode();

                viewlModelBarCodeJavaLangObjectNull = (viewlModelBarCode1) != (null);
                if (viewlModelBarCodeJavaLangObjectNull) {

                    // Setting the value notifies this binding's own observer on slot 0, which
                    // marks bit 0x1 and later pushes the same text back through
                    // TextViewBindingAdapter.setText, which leaves unchanged text alone.
                    viewlModelBarCode1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes in barCode, isActivitysRunning, canBip and
     * bipContainnerVisible. Bits 0x10, 0x20 and 0x40 mark the viewlModel, handler and pending
     * setters, and 0x80 marks a full refresh. The field starts with every bit set, and the
     * constructor replaces that with 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Scans the root for 18 views, the tagged ones plus the two id-only views from sViewsWithIds,
     * and hands the resulting array to the private constructor.
     */
    public FragmentActivitysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of LiveData slots this binding can observe, matching local field ids 0
     * to 3 in onFieldChange and updateLiveDataRegistration. Each cast relies on the layout placing
     * that view type at the listed index.
     */
    private FragmentActivitysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            );
        // Clears the lookup tag each bound view carried in the layout, now that the view has been
        // found.
        this.bipContainer.setTag(null);
        this.bipProduct.setTag(null);
        this.btnProxAltura.setTag(null);
        this.close.setTag(null);
        this.coletarEstrutura.setTag(null);
        this.focusThief.setTag(null);
        this.levantamentoProdutos.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playPauseBorder.setTag(null);
        this.playPauseContainer.setTag(null);
        this.productBalance.setTag(null);
        this.supplySuggestion.setTag(null);
        this.visualizarEstrutura.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 6);
        mCallback35 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        mCallback36 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback37 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 4);
        mCallback40 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 7);
        mCallback38 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 5);
        mCallback34 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCallback41 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 8);
        // Runs last, once every view and listener field is assigned, so the first binding pass can
        // attach the listeners and set every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is part of every mask executeBindings
                // checks (0x91, 0x92, 0x94, 0x98, 0xc0), so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the handler bit 0x20, which no view
            // depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids the layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewlModel == variableId) {
            setViewlModel((br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler) variable);
        }
        else if (BR.pending == variableId) {
            setPending((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewlModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel Viewlmodel) {
        // The reference is stored before the bit is marked so the next pass, which reads
        // mViewlModel, sees it. 0x10 is in all four LiveData masks, so a new view model makes
        // every LiveData be re-read and re-registered.
        this.mViewlModel = Viewlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewlModel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler Handler) {
        // 0x20 appears in no mask in executeBindings, so a new handler updates no view. Click
        // branches read mHandler when pressed, so the replacement takes effect on the next click
        // without re-attaching listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPending(@Nullable java.lang.Integer Pending) {
        // Together with 0x80 this bit forms mask 0xc0, which reruns only the pending text and the
        // two visibility values.
        this.mPending = Pending;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pending);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 barCode, 1
        // isActivitysRunning, 2 canBip, 3 bipContainnerVisible. Returning true tells the caller a
        // rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewlModelBarCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewlModelIsActivitysRunning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewlModelCanBip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewlModelBipContainnerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewlModelBarCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewlModelBarCode, int fieldId) {
        // Only BR._all, the id that a LiveData value change is reported with, marks the bit. Any
        // other field id is ignored and returns false, and the same rule holds in the three
        // methods below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelIsActivitysRunning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewlModelIsActivitysRunning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelCanBip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewlModelCanBip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewlModelBipContainnerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewlModelBipContainnerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so changes arriving while views are
        // being written set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewlModelBarCode = null;
        java.lang.String viewlModelBarCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewlModelIsActivitysRunning = null;
        java.lang.Boolean viewlModelIsActivitysRunningGetValue = null;
        boolean viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse = false;
        int viewlModelIsActivitysRunningViewVISIBLEViewGONE = 0;
        int viewlModelIsActivitysRunningViewGONEViewVISIBLE = 0;
        int viewlModelIsActivitysRunningFromLabelsCOLORRedCOLORColorAccent = 0;
        java.lang.String viewlModelIsActivitysRunningFromLabelsMaterialButtonBtnProxAlturaResourcesGetStringRStringParadAtividade = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingGetDrawableFromResourceComGoogleAndroidMaterialAppcompatRButtonPlayPauseBorderAndroidColorUnboxViewlModelIsActivitysRunningGetValueRIdAssistenteIconBackgroundBorderRedRIdAssistenteIconBackgroundBorderGreen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewlModelCanBip = null;
        java.lang.Boolean viewlModelCanBipGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBipGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBip = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewlModelBipContainnerVisible = null;
        java.lang.Boolean viewlModelBipContainnerVisibleGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String pendingTextViewResourcesGetStringRStringAtividadePendentePending = null;
        int pendingInt0ViewVISIBLEViewGONE = 0;
        int pendingInt1ViewVISIBLEViewGONE = 0;
        br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel viewlModel = mViewlModel;
        java.lang.Integer pending = mPending;

        // 0x9f covers the four LiveData bits, the view model bit 0x10 and the full-refresh bit
        // 0x80. A pending-only change (0x40) or handler change (0x20) skips every view model read.
        if ((dirtyFlags & 0x9fL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {
                        // With no view model the LiveData stays null. Registering null for slot 0
                        // below then stops observing any earlier barCode, and bipProduct is given
                        // null text.
                        if (viewlModel != null) {
                            // read viewlModel.barCode
                            viewlModelBarCode = viewlModel.getBarCode();
                        }
                        updateLiveDataRegistration(0, viewlModelBarCode);

                        if (viewlModelBarCode != null) {
                            // read viewlModel.barCode.getValue()
                            viewlModelBarCodeGetValue = viewlModelBarCode.getValue();
                        }
                }
                // Example: isActivitysRunning holding true gives close VISIBLE, mboundView7 GONE,
                // a red border, red button colour, the parar_atividade label and five action
                // buttons disabled. False or null gives the reverse, because safeUnbox turns null
                // into false.
                if ((dirtyFlags & 0x92L) != 0) {
                        if (viewlModel != null) {
                            // read viewlModel.isActivitysRunning
                            viewlModelIsActivitysRunning = viewlModel.isActivitysRunning();
                        }
                        updateLiveDataRegistration(1, viewlModelIsActivitysRunning);

                        if (viewlModelIsActivitysRunning != null) {
                            // read viewlModel.isActivitysRunning.getValue()
                            viewlModelIsActivitysRunningGetValue = viewlModelIsActivitysRunning.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.isActivitysRunning.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewlModelIsActivitysRunningGetValue);
                        if((dirtyFlags & 0x92L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.isActivitysRunning.getValue())
                        viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse = (!androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.isActivitysRunning.getValue()) ? View.VISIBLE : View.GONE
                        viewlModelIsActivitysRunningViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // The border drawable is resolved through playPauseBorder's context, red
                        // while running and green otherwise.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) {

                                androidxDatabindingViewDataBindingGetDrawableFromResourceComGoogleAndroidMaterialAppcompatRButtonPlayPauseBorderAndroidColorUnboxViewlModelIsActivitysRunningGetValueRIdAssistenteIconBackgroundBorderRedRIdAssistenteIconBackgroundBorderGreen = (getDrawableFromResource(this.playPauseBorder, R.drawable.assistente_icon_background_border_red));
                        }
                        else {

                                androidxDatabindingViewDataBindingGetDrawableFromResourceComGoogleAndroidMaterialAppcompatRButtonPlayPauseBorderAndroidColorUnboxViewlModelIsActivitysRunningGetValueRIdAssistenteIconBackgroundBorderRedRIdAssistenteIconBackgroundBorderGreen = (getDrawableFromResource(this.playPauseBorder, R.drawable.assistente_icon_background_border_green));
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.isActivitysRunning.getValue()) ? View.GONE : View.VISIBLE
                        viewlModelIsActivitysRunningViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.isActivitysRunning.getValue()) ? @color/red : @color/colorAccent
                        viewlModelIsActivitysRunningFromLabelsCOLORRedCOLORColorAccent = ((androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) ? (getColorFromResource(this.btnProxAltura, R.color.red)) : (getColorFromResource(this.btnProxAltura, R.color.colorAccent)));
                        // The label is read from btnProxAltura's resources each time this branch
                        // runs, so it follows the current configuration.
                        if (androidxDatabindingViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValue) {

                                // read @string/parar_atividade
                                viewlModelIsActivitysRunningFromLabelsMaterialButtonBtnProxAlturaResourcesGetStringRStringParadAtividade = this.btnProxAltura.getResources().getString(R.string.parar_atividade);
                        }
                        else {

                                // read @string/iniciar_atividade
                                viewlModelIsActivitysRunningFromLabelsMaterialButtonBtnProxAlturaResourcesGetStringRStringParadAtividade = this.btnProxAltura.getResources().getString(R.string.iniciar_atividade);
                        }
                }
                // canBip is unboxed twice: once as read and once negated, giving the pair of focus
                // flags used for bipProduct and focusThief. A null value counts as false, which
                // makes the negated flag true.
                if ((dirtyFlags & 0x94L) != 0) {
                        if (viewlModel != null) {
                            // read viewlModel.canBip
                            viewlModelCanBip = viewlModel.getCanBip();
                        }
                        updateLiveDataRegistration(2, viewlModelCanBip);

                        if (viewlModelCanBip != null) {
                            // read viewlModel.canBip.getValue()
                            viewlModelCanBipGetValue = viewlModelCanBip.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewlModelCanBipGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue())
                        boolean viewlModelCanBipGetValueInverse = (!androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBipGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.canBip.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBip = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewlModelCanBipGetValueInverse));
                }
                // A null view model, null LiveData or null value all unbox to false, leaving
                // bipContainer GONE.
                if ((dirtyFlags & 0x98L) != 0) {
                        if (viewlModel != null) {
                            // read viewlModel.bipContainnerVisible
                            viewlModelBipContainnerVisible = viewlModel.getBipContainnerVisible();
                        }
                        updateLiveDataRegistration(3, viewlModelBipContainnerVisible);

                        if (viewlModelBipContainnerVisible != null) {
                            // read viewlModel.bipContainnerVisible.getValue()
                            viewlModelBipContainnerVisibleGetValue = viewlModelBipContainnerVisible.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.bipContainnerVisible.getValue())
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewlModelBipContainnerVisibleGetValue);
                        if((dirtyFlags & 0x98L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleGetValue) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewlModel.bipContainnerVisible.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: pending 3 gives 3 > 0 true and 3 < 1 false, so mboundView9 is VISIBLE with the
        // formatted text and mboundView10 is GONE. Null or 0 unboxes to 0 and gives the reverse,
        // and a negative count also falls into the < 1 case.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read @string/atividade_pendente formatted with pending
                pendingTextViewResourcesGetStringRStringAtividadePendentePending = this.mboundView9.getResources().getString(R.string.atividade_pendente, pending);
                int androidxDatabindingViewDataBindingSafeUnboxPending = ViewDataBinding.safeUnbox(pending);
                // read pending > 0
                boolean pendingHandleBoolean = androidxDatabindingViewDataBindingSafeUnboxPending > 0;
                // read pending < 1
                boolean pendingInt1 = androidxDatabindingViewDataBindingSafeUnboxPending < 1;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(pendingHandleBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(pendingInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read pending > 0 ? View.VISIBLE : View.GONE
                pendingInt0ViewVISIBLEViewGONE = ((pendingHandleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pending < 1 ? View.VISIBLE : View.GONE
                pendingInt1ViewVISIBLEViewGONE = ((pendingInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write below is gated by the same mask as the computation of its value, so a local
        // still at its default of null, 0 or false is never written to a view.
        if ((dirtyFlags & 0x98L) != 0) {

            this.bipContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewlModelBipContainnerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bipProduct, viewlModelBarCodeGetValue);
        }
        // Runs only on a full refresh. The mapping is: id 1 bipProduct to readBarCode; ids 2
        // playPauseContainer and 3 btnProxAltura to switchActivityRunning; 4 visualizarEstrutura
        // to viewStructure; 5 levantamentoProdutos to productSurvey; 6 coletarEstrutura to
        // colectStructure; 7 productBalance; 8 supplySuggestion. Listeners stay attached through
        // later partial passes.
        if ((dirtyFlags & 0x80L) != 0) {

            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.bipProduct, true);
            this.bipProduct.setOnClickListener(mCallback34);
            // Installs only the after-change hook, bipProductandroidTextAttrChanged, which carries
            // edits in the field back into barCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bipProduct, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bipProductandroidTextAttrChanged);
            this.btnProxAltura.setOnClickListener(mCallback36);
            this.coletarEstrutura.setOnClickListener(mCallback39);
            this.levantamentoProdutos.setOnClickListener(mCallback38);
            this.playPauseContainer.setOnClickListener(mCallback35);
            this.productBalance.setOnClickListener(mCallback40);
            this.supplySuggestion.setOnClickListener(mCallback41);
            this.visualizarEstrutura.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // When canBip is true, bipRequestFocus receives true for bipProduct and false for
            // focusThief, and the reverse when it is false or null. The enabled state of
            // bipProduct follows canBip directly.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.bipProduct, androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBipGetValue);
            this.bipProduct.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBipGetValue);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.focusThief, androidxDatabindingViewDataBindingSafeUnboxViewlModelCanBip);
        }
        // The five action buttons get the negated running flag, so they can be pressed only while
        // no activity runs. btnProxAltura and playPauseContainer are never disabled here, since
        // both toggle the running state.
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProxAltura, viewlModelIsActivitysRunningFromLabelsMaterialButtonBtnProxAlturaResourcesGetStringRStringParadAtividade);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setColor(this.btnProxAltura, viewlModelIsActivitysRunningFromLabelsCOLORRedCOLORColorAccent);
            this.close.setVisibility(viewlModelIsActivitysRunningViewVISIBLEViewGONE);
            this.coletarEstrutura.setEnabled(viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse);
            this.levantamentoProdutos.setEnabled(viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse);
            this.mboundView7.setVisibility(viewlModelIsActivitysRunningViewGONEViewVISIBLE);
            // The drawable chosen earlier replaces the whole background of playPauseBorder on each
            // running-state change.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.playPauseBorder, androidxDatabindingViewDataBindingGetDrawableFromResourceComGoogleAndroidMaterialAppcompatRButtonPlayPauseBorderAndroidColorUnboxViewlModelIsActivitysRunningGetValueRIdAssistenteIconBackgroundBorderRedRIdAssistenteIconBackgroundBorderGreen);
            this.productBalance.setEnabled(viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse);
            this.supplySuggestion.setEnabled(viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse);
            this.visualizarEstrutura.setEnabled(viewlModelIsActivitysRunningGetValueViewDataBindingSafeUnboxViewlModelIsActivitysRunningGetValueInverse);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both pending views are written in the same pass, so exactly one of mboundView9 and
            // mboundView10 is visible for any count.
            this.mboundView10.setVisibility(pendingInt1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, pendingTextViewResourcesGetStringRStringAtividadePendentePending);
            this.mboundView9.setVisibility(pendingInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the listener was built in the constructor. A click that
        // arrives while the handler or view model it needs is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.readBarCode();
                }
                break;
            }
            // Ids 2 and 3 do the same thing. The resulting change in isActivitysRunning comes back
            // through bit 0x2 and flips the label, colours, border and enabled states.
            case 2: {
                br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel viewlModel = mViewlModel;
                boolean viewlModelJavaLangObjectNull = (viewlModel) != (null);
                if (viewlModelJavaLangObjectNull) {

                    viewlModel.switchActivityRunning();
                }
                break;
            }
            case 3: {
                br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel viewlModel = mViewlModel;
                boolean viewlModelJavaLangObjectNull = (viewlModel) != (null);
                if (viewlModelJavaLangObjectNull) {

                    viewlModel.switchActivityRunning();
                }
                break;
            }
            // The remaining ids each forward to one ActivityHandler method. Because mHandler is
            // read on every click, a handler replaced through setHandler gets the next press.
            case 4: {
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.viewStructure();
                }
                break;
            }
            case 5: {
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.productSurvey();
                }
                break;
            }
            case 6: {
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.colectStructure();
                }
                break;
            }
            case 7: {
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.productBalance();
                }
                break;
            }
            // Id 8 belongs to supplySuggestion, the last listener created in the constructor as
            // mCallback41.
            case 8: {
                br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.supplySuggestion();
                }
                break;
            }
        }
    }
}
