/*
 * Drives the simple message dialog. The title, the button labels and the button visibility all
 * depend on which strings are null, and the three button clicks are forwarded to a
 * SimpleMessageDialogHandler. Each setter stores its value, sets one bit in mDirtyFlags and
 * schedules a rebind. executeBindings snapshots the bits, computes the visibilities and the
 * message color, and writes only the views whose bits are set. Click listeners are installed on
 * the pass that follows a full invalidation. They route through _internalCallbackOnClick with an
 * id of 1, 2 or 3, which reads the current handler at click time.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

/**
 * Implements the Listener of the app's callback OnClickListener so each button's listener can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class SimpleMessegeDialogLayoutBindingImpl extends SimpleMessegeDialogLayoutBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The three listener objects are created once in the constructor and differ only by source id:
     * mCallback42 is yes (1), mCallback43 is no (2), mCallback44 is ok (3).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public SimpleMessegeDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: index 0 is the root RelativeLayout, and 1 to 5 are the title,
        // the message and the yes, no and ok buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SimpleMessegeDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: message, no, ok, title, yes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // The root is kept in a private field because the abstract parent exposes no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.noBtn.setTag(null);
        this.okBtn.setTag(null);
        this.titleId.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        mCallback42 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCallback44 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        // Invalidating after the listeners exist guarantees that the first pass attaches them,
        // since bit 0x20 is set only by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x21, 0x24, 0x30, 0x28 and
                // 0x20), so a full invalidation rewrites every view and reattaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare.
        if (BR.yesBtnLabel == variableId) {
            setYesBtnLabel((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.okBtnLabel == variableId) {
            setOkBtnLabel((java.lang.String) variable);
        }
        else if (BR.noBtnLabel == variableId) {
            setNoBtnLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYesBtnLabel(@Nullable java.lang.String YesBtnLabel) {
        this.mYesBtnLabel = YesBtnLabel;
        synchronized(this) {
            // Bit 0x1 feeds the 0x21 branch, which sets the yes button's text along with the
            // visibility of both the yes and ok buttons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yesBtnLabel);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the handler is read directly on each
            // click, so replacing it takes effect without updating any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setOkBtnLabel(@Nullable java.lang.String OkBtnLabel) {
        this.mOkBtnLabel = OkBtnLabel;
        synchronized(this) {
            // Bit 0x8 feeds only the 0x28 branch, which sets the ok button's text; whether the ok
            // button is visible depends on yesBtnLabel instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.okBtnLabel);
        super.requestRebind();
    }
    @Override
    public void setNoBtnLabel(@Nullable java.lang.String NoBtnLabel) {
        this.mNoBtnLabel = NoBtnLabel;
        synchronized(this) {
            // Bit 0x10 feeds the 0x30 branch, which sets the no button's text and hides the button
            // when the label is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.noBtnLabel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing but the setters triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yesBtnLabel = mYesBtnLabel;
        int yesBtnLabelNullViewGoneViewVisible = 0;
        int titleNullColorBlackColorAndroidTextColor = 0;
        java.lang.String title = mTitle;
        java.lang.String okBtnLabel = mOkBtnLabel;
        int yesBtnLabelNullViewVisibleViewGone = 0;
        java.lang.String noBtnLabel = mNoBtnLabel;
        boolean yesBtnLabelNull = false;
        int titleNullViewGoneViewVisible = 0;
        boolean titleNull = false;
        int noBtnLabelViewGoneViewVisible = 0;
        boolean noBtnLabelNull = false;
        // Example: a null yesBtnLabel shows the ok button and hides the yes button; a non-null
        // label such as "Yes" shows the yes button with that text and hides the ok button.
        if ((dirtyFlags & 0x21L) != 0) {

                // read yesBtnLabel == null
                yesBtnLabelNull = (yesBtnLabel) == (null);
                if((dirtyFlags & 0x21L) != 0) {
                    if(yesBtnLabelNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read yesBtnLabel == null ? View.GONE : View.VISIBLE
                yesBtnLabelNullViewGoneViewVisible = ((yesBtnLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read yesBtnLabel == null ? View.VISIBLE : View.GONE
                yesBtnLabelNullViewVisibleViewGone = ((yesBtnLabelNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null title hides the title view and gives the message the black color resource; a
        // non-null title is shown and the message uses androidTextColor.
        if ((dirtyFlags & 0x24L) != 0) {

                // read title == null
                titleNull = (title) == (null);
                if((dirtyFlags & 0x24L) != 0) {
                    if(titleNull) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read title == null ? View.GONE : View.VISIBLE
                titleNullViewGoneViewVisible = ((titleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read title == null ? @color/black : @color/androidTextColor
                titleNullColorBlackColorAndroidTextColor = ((titleNull) ? (R.color.black) : (R.color.androidTextColor));
        }
        // A null no label hides the no button; any non-null label, including an empty one, shows
        // it.
        if ((dirtyFlags & 0x30L) != 0) {

                // read noBtnLabel == null
                noBtnLabelNull = (noBtnLabel) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(noBtnLabelNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read noBtnLabel == null ? View.GONE : View.VISIBLE
                noBtnLabelViewGoneViewVisible = ((noBtnLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The ok and yes visibilities are written together because each depends only on whether
        // yesBtnLabel is null.
        if ((dirtyFlags & 0x21L) != 0) {

            this.okBtn.setVisibility(yesBtnLabelNullViewVisibleViewGone);
            this.yesBtn.setVisibility(yesBtnLabelNullViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesBtn, yesBtnLabel);
        }
        // Listeners are set only on a full invalidation; ordinary setter updates leave the
        // existing listeners in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.noBtn.setOnClickListener(mCallback43);
            this.okBtn.setOnClickListener(mCallback44);
            this.yesBtn.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noBtn, noBtnLabel);
            this.noBtn.setVisibility(noBtnLabelViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.okBtn, okBtnLabel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message color is passed as a color resource id to the app's setColor adapter;
            // this class never sets the message text itself.
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.setColor(this.message, titleNullColorBlackColorAndroidTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleId, title);
            this.titleId.setVisibility(titleNullViewGoneViewVisible);
        }
    }
    /**
     * The handler is read from mHandler on each click, so a null handler makes the click do
     * nothing, and an unknown sourceId matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 belongs to the yes button's listener, mCallback42.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (((br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler) null));
                if (handlerJavaLangObjectNull) {
                    handler.yesHandler();
                }
                break;
            }
            // Id 2 belongs to the no button's listener, mCallback43.
            case 2: {
                handlerJavaLangObjectNull = (handler) != (((br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler) null));
                if (handlerJavaLangObjectNull) {
                    handler.noHanlder();
                }
                break;
            }
            // Id 3 belongs to the ok button's listener, mCallback44.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (((br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler) null));
                if (handlerJavaLangObjectNull) {
                    handler.okHander();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yesBtnLabel
        flag 1 (0x2L): handler
        flag 2 (0x4L): title
        flag 3 (0x8L): okBtnLabel
        flag 4 (0x10L): noBtnLabel
        flag 5 (0x20L): null
        flag 6 (0x40L): title != null
        flag 7 (0x80L): title == null
        flag 8 (0x100L): noBtnLabel != null
        flag 9 (0x200L): noBtnLabel == null
        flag 10 (0x400L): yesBtnLabel != null
        flag 11 (0x800L): yesBtnLabel == null
        flag 12 (0x1000L): yesBtnLabel != null
        flag 13 (0x2000L): yesBtnLabel == null
        flag 14 (0x4000L): title != null
        flag 15 (0x8000L): title == null
    flag mapping end*/
}
