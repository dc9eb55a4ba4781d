/*
 * Resolves a view type number to its BindingConfig by map lookup.
 */
package e.a.a.c.recycler;

import java.util.Map;

public class MapViewTypeResolver implements ViewTypeResolver {
    public final Map<Integer, BindingConfig> viewTypes;

    @Override
    public BindingConfig resolve(int i) {
        // A view type missing from the map resolves to null.
        return (BindingConfig) this.viewTypes.get(Integer.valueOf(i));
    }

    public MapViewTypeResolver(Map<Integer, BindingConfig> map) {
        this.viewTypes = map;
    }
}
