/*
 * Binds fragment_product_balance to a ProductBalanceViewModel and a ProductBalanceHandler: it
 * keeps the barcode edit text in two-way sync with viewModel.barCode, enables it and drives focus
 * from viewModel.canBip, and routes its clicks to handler.readBarCode(). Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits and refreshes just the views whose bits are set, following the flag
 * mapping at the end. Both LiveData values are reread and re-registered on each pass that touches
 * them, so replacing the view model moves observation to the new instance.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class FragmentProductBalanceBindingImpl extends FragmentProductBalanceBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are absent because those
        // views are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardSe, 3);
        sViewsWithIds.put(R.id.nameProductBalance, 4);
        sViewsWithIds.put(R.id.bipContainerBalance, 5);
        sViewsWithIds.put(R.id.layoutAlterStockGrid, 6);
        sViewsWithIds.put(R.id.cardAlterStock, 7);
        sViewsWithIds.put(R.id.alterStock, 8);
        sViewsWithIds.put(R.id.cardAlterGrid, 9);
        sViewsWithIds.put(R.id.alterGrid, 10);
        sViewsWithIds.put(R.id.sum, 11);
        sViewsWithIds.put(R.id.txtAlterGrid, 12);
        sViewsWithIds.put(R.id.relativeBalanceExtra, 13);
        sViewsWithIds.put(R.id.balanceExtra, 14);
        sViewsWithIds.put(R.id.txtExtra, 15);
        sViewsWithIds.put(R.id.relativeBalanceTotal, 16);
        sViewsWithIds.put(R.id.balanceTotalGrid, 17);
        sViewsWithIds.put(R.id.txtTotalGrid, 18);
        sViewsWithIds.put(R.id.titleLastOrder, 19);
        sViewsWithIds.put(R.id.cardlastQuantity, 20);
        sViewsWithIds.put(R.id.lastQuantity, 21);
        sViewsWithIds.put(R.id.cardDateLastOrder, 22);
        sViewsWithIds.put(R.id.dateLastOrder, 23);
        sViewsWithIds.put(R.id.waveBalance, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    // Inverse Binding Event Handlers

    /**
     * Two-way binding: pushes the text typed into productBalanceEdit back into viewModel.barCode.
     */
    private androidx.databinding.InverseBindingListener productBalanceEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the edit text's content changes. If there is no view model or its barCode
        // is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBarCode().getValue()
            //         is viewModel.getBarCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(productBalanceEdit);
            // localize variables for thread safety
            // viewModel
            br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel viewModel = mViewModel;
            // viewModel.getBarCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBarCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBarCode() != null
            boolean viewModelBarCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBarCode = viewModel.getBarCode();

                viewModelBarCodeJavaLangObjectNull = (viewModelBarCode) != (null);
                if (viewModelBarCodeJavaLangObjectNull) {




                    viewModelBarCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-slot array, one slot for each index 0 to 24 read by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentProductBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 watches viewModel.canBip and slot 1 watches
        // viewModel.barCode, matching onFieldChange. The views are taken from bindings by index in
        // the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These three views were located through their tags, so the tags are cleared once the
        // lookup is done.
        this.mboundView0.setTag(null);
        this.productBalanceEdit.setTag(null);
        this.productBalanceLayout.setTag(null);
        // Attaches this binding to the root view so a later lookup by view can return it.
        setRootTag(root);
        // listeners
        mCallback33 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        // Ensures the first pass sets the text, click listener, text watcher and enabled state
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit whose branch installs the click listener and text watcher,
                // and it also falls inside masks 0x19 and 0x1a, so a full pass rereads both
                // LiveData values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change was marked but executeBindings has not applied it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell whether the
        // variable was accepted; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no branch in executeBindings tests: the handler is read when a click
     * happens, so a new handler takes effect without touching any view.
     */
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies inside both 0x19 and 0x1a, so a new view model makes the next pass reread
     * canBip and barCode and re-register both observers.
     */
    public void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 for canBip, 1 for barCode. Returning
        // true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanBip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBarCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanBip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanBip, int fieldId) {
        // Field id 0 means the whole LiveData value changed; any other id is ignored and returns
        // false, so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBarCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBarCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanBip = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBarCode = null;
        br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler handler = mHandler;
        boolean notViewModelCanBipGetValue = false;
        br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel viewModel = mViewModel;
        java.lang.String viewModelBarCodeGetValue = null;
        boolean viewModelCanBipGetValueBoolJavaLangObjectJavaLangObject = false;
        java.lang.Boolean viewModelCanBipGetValue = null;

        // 0x1b covers every bit that needs a LiveData read (canBip, barCode, view model, full
        // invalidation); a handler change alone, 0x4, skips it.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Example: a canBip change sets 0x1; 0x1 & 0x19 is non-zero while 0x1 & 0x1a is zero,
            // so only this branch runs and the edit text's content is not rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canBip
                        viewModelCanBip = viewModel.getCanBip();
                    }
                    // Registering null when there is no view model or no LiveData drops any
                    // observer held in slot 0, so the old view model's canBip stops causing
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelCanBip);


                    if (viewModelCanBip != null) {
                        // read viewModel.canBip.getValue()
                        viewModelCanBipGetValue = viewModelCanBip.getValue();
                    }


                    // safeUnbox turns null into false: with no view model or an unset canBip,
                    // productBalanceEdit is disabled and bindRequestFocus gets false for it and
                    // true for productBalanceLayout.
                    viewModelCanBipGetValueBoolJavaLangObjectJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanBipGetValue);
                    // !viewModel.canBip.getValue()
                    notViewModelCanBipGetValue = !viewModelCanBipGetValueBoolJavaLangObjectJavaLangObject;
                }


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.barCode
                        viewModelBarCode = viewModel.getBarCode();
                    }
                    // Same re-registration for slot 1, so only the current view model's barCode
                    // can trigger rebinds.
                    updateLiveDataRegistration(1, viewModelBarCode);


                    if (viewModelBarCode != null) {
                        // read viewModel.barCode.getValue()
                        viewModelBarCodeGetValue = viewModelBarCode.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Text is null when there is no view model. TextViewBindingAdapter.setText leaves
            // unchanged text alone, so a value the inverse listener just stored is not written
            // back over what the user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBalanceEdit, viewModelBarCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // These inputs never change, so they are applied only on a full invalidation rather
            // than on every pass.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setEnableKeyboard(this.productBalanceEdit, true);
            this.productBalanceEdit.setOnClickListener(mCallback33);
            // Only the inverse listener is installed; the three null callbacks mean no other
            // before, during or after text handlers run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productBalanceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, productBalanceEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls use the same unboxed canBip: productBalanceEdit gets it as is and
            // productBalanceLayout its negation, so exactly one of them receives true.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.productBalanceEdit, viewModelCanBipGetValueBoolJavaLangObjectJavaLangObject);
            this.productBalanceEdit.setEnabled(viewModelCanBipGetValueBoolJavaLangObjectJavaLangObject);
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindRequestFocus(this.productBalanceLayout, notViewModelCanBipGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The handler is read when the click happens, so a null handler makes the click do
        // nothing; sourceId is not checked because mCallback33 is the only callback created here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.readBarCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.canBip
        flag 1 (0x2L): viewModel.barCode
        flag 2 (0x4L): handler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
