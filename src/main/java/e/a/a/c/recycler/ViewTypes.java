/*
 * Builds a map-based resolver keyed by each given config's getValue.
 */
package e.a.a.c.recycler;

import java.util.HashMap;

public final class ViewTypes {
    public static ViewTypeResolver createResolver(BindingConfig... bindingConfigArr) {
        HashMap<Integer, BindingConfig> hashMap = new HashMap<>();
        for (BindingConfig bindingConfig : bindingConfigArr) {
            // Configs that share a value overwrite one another, so the last one given wins. For
            // example, if two configs both have value 1, then 1 resolves to the second.
            hashMap.put(Integer.valueOf(bindingConfig.getValue()), bindingConfig);
        }
        return new MapViewTypeResolver(hashMap);
    }
}
