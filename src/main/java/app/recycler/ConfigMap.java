/*
 * Maps view types to layout configs, built from one default config that is also kept for direct
 * use; the map therefore holds exactly one entry, keyed by that config's view type.
 */
package app.recycler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigMap {

    public final Map<Integer, ViewTypeConfig> configsByViewType;
    public final ViewTypeConfig defaultConfig;

    public ConfigMap(ViewTypeConfig defaultConfig) {
        List<ViewTypeConfig> configs = Collections.singletonList(defaultConfig);
        configsByViewType = new HashMap<>();
        for (ViewTypeConfig config : configs) {
            this.configsByViewType.put(config.viewType, config);
        }
        this.defaultConfig = defaultConfig;
    }
}
