/*
 * Function that wraps a click listener in an ItemClickDelegate bound to one helper.
 * setOnItemClickListener applies it through Optional.map, so it only receives non-null listeners.
 */
package app.dropdown;

import android.widget.AdapterView;

import java.util.function.Function;

final class ItemClickWrapperFactory implements Function<
        AdapterView.OnItemClickListener,
        AdapterView.OnItemClickListener
        > {
    private final ExposedDropdownHelper helper;

    ItemClickWrapperFactory(ExposedDropdownHelper helper) {
        this.helper = helper;
    }

    @Override
    public AdapterView.OnItemClickListener apply(AdapterView.OnItemClickListener wrappee) {
        return new ItemClickDelegate(helper, wrappee);
    }
}
