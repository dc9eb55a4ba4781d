/**
 * Stand-in for the data binding runtime's DataBindingUtil. As in the real runtime, the layouts it
 * can bind are those of the app's generated mapper, androidx.databinding.DataBinderMapperImpl,
 * and of the mappers that one names through collectDependencies; the app supplies that class, so
 * it is looked up by name here. A layout no mapper knows gives a null binding.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = loadAppMapper();

    private DataBindingUtil() {
    }

    /** Inflates the layout and returns its binding; with attachToParent the added views are bound. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(parent, startChildren, layoutId);
        }
        return bind(view, layoutId);
    }

    /** Sets the activity's content view to the layout and returns the binding of its root. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(contentView, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(children, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) find(sMapper, root, null, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View[] roots, int layoutId) {
        return (T) find(sMapper, null, roots, layoutId);
    }

    private static ViewDataBinding find(DataBinderMapper mapper, View root, View[] roots, int layoutId) {
        if (mapper == null) {
            return null;
        }
        // Always passes a null component, where the library passes its default component from
        // setDefaultComponent.
        ViewDataBinding binding = root != null
                ? mapper.getDataBinder(null, root, layoutId)
                : mapper.getDataBinder(null, roots, layoutId);
        if (binding != null) {
            return binding;
        }
        List<DataBinderMapper> dependencies = mapper.collectDependencies();
        // The library merges each mapper class once; this depth-first walk asks a mapper again on
        // every path that names it.
        for (DataBinderMapper dependency : dependencies) {
            binding = find(dependency, root, roots, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static DataBinderMapper loadAppMapper() {
        try {
            // Looked up by name, so a missing class gives a null mapper and null bindings; the
            // library refers to it directly.
            return (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
