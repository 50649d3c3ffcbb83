// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only the members the app's generated binding classes call.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated bindings: finds the bound views by tag ("layout/<name>_0" for the root,
 * "binding_N") or by id, observes the LiveData the bindings read with the lifecycle owner, and
 * runs executeBindings again on the main thread after a change.
 */
public abstract class ViewDataBinding {
    /**
     * Bindings are kept in this static weak map keyed by their root view, where the library stores
     * each binding as a tag on the view itself; setRootTag and getBinding read and write only this
     * map.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveDataRegistration[] mRegistrations;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };

    /**
     * The bindingComponent argument is dropped in this stub, while the library keeps it for the
     * binding to use.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistrations = new LiveDataRegistration[localFieldCount];
    }

    public static class IncludedLayouts {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View root) {
        return root == null ? null : BINDINGS.get(root);
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataRegistration registration : mRegistrations) {
            if (registration != null) {
                registration.observe();
            }
        }
    }

    /** No property-change callbacks are ever registered on the bindings of this app. */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs when the owner starts
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Rebinds are posted to a main-thread Handler in this stub, while the library schedules
        // them as a Choreographer frame callback on most API levels.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    public void unbind() {
        for (int i = 0; i < mRegistrations.length; i++) {
            if (mRegistrations[i] != null) {
                mRegistrations[i].unregister();
                mRegistrations[i] = null;
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataRegistration current = mRegistrations[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        if (current != null) {
            current.unregister();
            mRegistrations[localFieldId] = null;
        }
        if (observable == null) {
            return current != null;
        }
        LiveDataRegistration registration = new LiveDataRegistration(localFieldId, observable);
        mRegistrations[localFieldId] = registration;
        mInLiveDataRegisterObserver = true;
        try {
            registration.observe();
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object) {
        if (mInLiveDataRegisterObserver) {
            return; // the bindings being executed read the value themselves
        }
        if (onFieldChange(localFieldId, object, 0)) {
            requestRebind();
        }
    }

    private final class LiveDataRegistration implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;
        private LifecycleOwner observedWith;

        LiveDataRegistration(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            if (observedWith != null) {
                target.removeObserver(this);
            }
            observedWith = mLifecycleOwner;
            if (observedWith != null) {
                ((LiveData<Object>) target).observe(observedWith, this);
            }
        }

        void unregister() {
            target.removeObserver(this);
            observedWith = null;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return ContextCompat.getDrawable(view.getContext(), resourceId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored here, while the library binds each included layout and
        // stores that binding at its index. The root's "layout/" tag always takes index 0 in this
        // stub, where the library reads the index from the number after the tag's last underscore.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        boolean bound = false;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout/")) {
                bindings[0] = view;
                bound = true;
            } else if (text.startsWith("binding_")) {
                int index = Integer.parseInt(text.substring("binding_".length()));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                bound = true;
            }
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
