/**
 * Stand-in for the data binding runtime's DataBinderMapper: maps a layout id to the binding class
 * generated for it. A module's mapper names the mappers of the modules it uses through
 * collectDependencies, and DataBindingUtil asks each of them in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, which also declares abstract getLayoutId and convertBrIdToString, this
 * stub has only the lookups.
 */
public abstract class DataBinderMapper {

    /** Binding for a layout with a single root view, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Binding for a merge layout with several root views, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
