/*
 * Binds the gondola-structure fragment layout to four variables. The module and street strings
 * become "mod: %s" and "Rua: %s" labels, a needRefresh flag shows the image view and is passed,
 * negated, to the card, and a handler receives button clicks. Each setter stores its value, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Five click listeners are created
 * once in the constructor and route back into _internalCallbackOnClick, which reads mHandler at
 * click time, so a handler set after binding is still used.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.R;

public class FragmentViewGondolaStructureBindingImpl extends FragmentViewGondolaStructureBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings gets no
     * include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 9 to 13 for views that carry an id but no expression, so
        // mapBindings can place them in the bindings array without a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.endress, 9);
        sViewsWithIds.put(R.id.scrollViewVertical, 10);
        sViewsWithIds.put(2131296614, 11);
        sViewsWithIds.put(R.id.horizontalScroll, 12);
        sViewsWithIds.put(2131296496, 13);
    }
    /**
     * The root layout and the image view take part in bindings (tag cleared, listener and
     * visibility set) but have no public field in the base class, so this subclass keeps its own
     * references.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // every binding starts dirty
    private long mDirtyFlags = -1L;
    /**
     * One listener per clickable view; the number given to each in the constructor (1 to 5) is the
     * sourceId that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentViewGondolaStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 14-slot bindings array from the inflated root: slots 0 to 8 are the views
        // with binding expressions, and 9 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentViewGondolaStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the variables is an observable this binding
        // listens to, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the view tags
        // free for other use.
        this.btnNextModule.setTag(null);
        this.btnNextStreet.setTag(null);
        this.btnPreviusModule.setTag(null);
        this.btnPreviusStreet.setTag(null);
        this.cardview2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.moduleTextView.setTag(null);
        this.streetTextView.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 5);
        mCallback47 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 3);
        mCallback45 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCallback48 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 4);
        mCallback46 = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        // Runs last, after the listeners exist, so the first executeBindings can attach them;
        // until that pass runs the buttons have no listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits are 0x1 module, 0x2 needRefresh, 0x4 street, 0x8 handler and 0x10
     * everything. Setting only 0x10 is enough because each mask tested in executeBindings (0x11,
     * 0x12, 0x14, 0x10) contains it, so the next pass rewrites every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 every instance starts with before
        // invalidateAll narrows it to 0x10.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.module == variableId) {
            setModule((java.lang.String) variable);
        }
        else if (BR.needRefresh == variableId) {
            setNeedRefresh((java.lang.Boolean) variable);
        }
        else if (BR.street == variableId) {
            setStreet((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable java.lang.String Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setNeedRefresh(@Nullable java.lang.Boolean NeedRefresh) {
        this.mNeedRefresh = NeedRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.needRefresh);
        super.requestRebind();
    }
    @Override
    public void setStreet(@Nullable java.lang.String Street) {
        this.mStreet = Street;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.street);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask tested by executeBindings, so changing the handler updates no view;
     * clicks still pick it up because _internalCallbackOnClick reads mHandler each time.
     */
    @Override
    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so every change report is
     * declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass
        // raises its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String module = mModule;
        java.lang.Boolean needRefresh = mNeedRefresh;
        java.lang.String street = mStreet;
        java.lang.String streetJavaLangStringStreet = null;
        br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler handler = mHandler;
        java.lang.String moduleJavaLangStringModule = null;
        boolean needRefreshBoolean = false;
        boolean notNeedRefreshBoolean = false;
        int needRefreshViewVISIBLEViewGONE = 0;
        boolean modulejavaLangStringModuleInt0x2000 = false;
        boolean streetJavaLangStringStreetInt0x2000 = false;

        if ((dirtyFlags & 0x11L) != 0) {
                // read module == null
                modulejavaLangStringModuleInt0x2000 = (module) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if (modulejavaLangStringModuleInt0x2000) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // safeUnbox turns a null needRefresh into false. For true, the image view becomes VISIBLE
        // and bindCardEnabled gets false; for false or null, the image view is GONE and
        // bindCardEnabled gets true.
        if ((dirtyFlags & 0x12L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(needRefresh)
                needRefreshBoolean = androidx.databinding.ViewDataBinding.safeUnbox(needRefresh);
                if((dirtyFlags & 0x12L) != 0) {
                    if(needRefreshBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // read !needRefresh
            boolean needRefreshBooleanJavaLangBooleanNeedRefresh = !needRefreshBoolean;
            // read needRefresh ? View.VISIBLE : View.GONE
            needRefreshViewVISIBLEViewGONE = ((needRefreshBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(!needRefresh)
            notNeedRefreshBoolean = androidx.databinding.ViewDataBinding.safeUnbox(needRefreshBooleanJavaLangBooleanNeedRefresh);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read street == null
                streetJavaLangStringStreetInt0x2000 = (street) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if (streetJavaLangStringStreetInt0x2000) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // A null module becomes an empty string before formatting: null gives "mod: " and "12"
        // gives "mod: 12".
        if ((dirtyFlags & 0x11L) != 0) {
            // read (module == null) ? "" : module
            moduleJavaLangStringModule = modulejavaLangStringModuleInt0x2000 ? "" : module;
            // read String.format("mod: %s", (module == null) ? "" : module)
            moduleJavaLangStringModule = java.lang.String.format("mod: %s", moduleJavaLangStringModule);
        }
        // Same rule for street: null gives "Rua: " and "7" gives "Rua: 7".
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.format("Rua: %s", (street == null) ? "" :street)
            streetJavaLangStringStreet = java.lang.String.format("Rua: %s", streetJavaLangStringStreetInt0x2000 ? "" :street);
        }
        // Listeners are attached only on a full refresh, which the constructor guarantees. The
        // mapping is image view to 1, next module to 2, next street to 3, previous module to 4 and
        // previous street to 5.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnNextModule.setOnClickListener(mCallback46);
            this.btnNextStreet.setOnClickListener(mCallback47);
            this.btnPreviusModule.setOnClickListener(mCallback48);
            this.btnPreviusStreet.setOnClickListener(mCallback49);
            this.mboundView4.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            br.com.weltalix.gondolaperfeita.view.adapter.BindingAdapters.bindCardEnabled(this.cardview2, notNeedRefreshBoolean);
            this.mboundView4.setVisibility(needRefreshViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleTextView, moduleJavaLangStringModule);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetTextView, streetJavaLangStringStreet);
        }
    }
    /**
     * Called by the listeners with the number each was built with. It reads mHandler once into a
     * local and skips the call when that is null, so a click before setHandler does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;
        // handler
        br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull4 = false;



        // 1 calls refreshModuleProduct, 2 and 3 call nextModule and nextStreet, and 4 and 5 call
        // previusModule and previusStreet; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.refreshModuleProduct();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull1 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull1) {

                    handler.nextModule();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull2 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull2) {

                    handler.nextStreet();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull3 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull3) {

                    handler.previusModule();
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull4 = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull4) {

                    handler.previusStreet();
                }
                break;
            }
        }
    }
}
