// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry serves: only the members the app and its generated binding classes call.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates layouts and hands their root view to the app's generated mapper, which the app names
 * "<package>.DataBinderMapperImpl", together with the mappers it depends on.
 */
public class DataBindingUtil {
    private static final Map<String, List<DataBinderMapper>> MAPPERS = new HashMap<>();
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * This stub has no setter, so this is always null; the library lets setDefaultComponent change
     * it.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent bindingComponent) {
        // Only the first view the inflation adds to the parent is bound here. The library binds
        // every added view, as when a merge layout adds several.
        final int startChildren = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(startChildren);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        for (DataBinderMapper mapper : mappers(root.getContext())) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null; // a layout without data binding has no binding class
    }

    private static synchronized List<DataBinderMapper> mappers(Context context) {
        String name = context.getPackageName() + ".DataBinderMapperImpl";
        List<DataBinderMapper> result = MAPPERS.get(name);
        if (result == null) {
            result = new ArrayList<>();
            try {
                collect((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance(), result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app has no data binder mapper " + name, e);
            }
            MAPPERS.put(name, result);
        }
        return result;
    }

    private static void collect(DataBinderMapper mapper, List<DataBinderMapper> into) {
        for (DataBinderMapper known : into) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        into.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            collect(dependency, into);
        }
    }
}
