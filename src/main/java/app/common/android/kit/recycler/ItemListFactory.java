/*
 * Builds a ViewTypeResolver that looks up each view type in a map from config value to binding
 * config.
 */
package app.common.android.kit.recycler;

import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.recycler.MapViewTypeResolver;
import e.a.a.c.recycler.ViewTypeResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * View-type resolvers for adapters.
 */
public final class ItemListFactory {

    /** Resolves each view type to the config that has it. */
    public static ViewTypeResolver of(BindingConfig... configs) {
        Map<Integer, BindingConfig> map = new HashMap<>();
        for (BindingConfig config : configs) {
            // A later config with the same value replaces the earlier one, so among duplicates the
            // last one wins; with no configs the map is empty.
            map.put(config.getValue(), config);
        }
        return new MapViewTypeResolver(map);
    }
}
