/*
 * Binds a layout holding a frame root and two Material buttons to a HomeStructureHandler,
 * forwarding each button's clicks to that handler. The constructor maps the three views, creates
 * one click listener per button and marks everything dirty. executeBindings then attaches the
 * listeners, and _internalCallbackOnClick routes each click by source id to whichever handler is
 * current when the click happens. A lock on the instance guards mDirtyFlags, which setHandler and
 * invalidateAll write and executeBindings reads and clears.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.weltalix.gondolaperfeita.BR;
import br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler;

public class FragmentStructureBindingImpl extends FragmentStructureBinding implements br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mViewStructureCallback;
    private final android.view.View.OnClickListener mCollectCallback;

    public FragmentStructureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from root. With no id table, all three views are
        // found by their binding tags, and slots 0 to 2 hold the frame and the two buttons cast
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStructureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after mapping leaves the views with no leftover binding tag.
        // setRootTag then associates root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mViewStructureCallback = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 1);
        mCollectCallback = new br.com.weltalix.gondolaperfeita.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 flag, which is the one that makes executeBindings attach both
                // listeners. It replaces rather than ORs, so a pending 0x1 is dropped; that costs
                // nothing because 0x1 alone triggers no work.
                mDirtyFlags = 0x2L;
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
        if (BR.handler == variableId) {
            setHandler((br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 marks the handler dirty, but executeBindings acts only on 0x2. Clicks still
            // reach the new handler because the callbacks read mHandler when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind. The super call passed a
        // local field count of 0, so no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler Handler = mHandler;
        // Listeners are set only on a full invalidation (0x2), such as the first pass after
        // construction. A later setHandler that leaves the flags at 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mViewStructureCallback);
            this.mboundView2.setOnClickListener(mCollectCallback);
        }
    }
    // Dispatches button clicks by source id: 1 = view structure, 2 = collect
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                HomeStructureHandler handler = mHandler;
                // A null handler turns the click into a no-op rather than an exception.
                if (handler != null) {
                    handler.viewStructure();
                }
                break;
            }
            case 2: {
                HomeStructureHandler handler = mHandler;
                if (handler != null) {
                    handler.collect();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
