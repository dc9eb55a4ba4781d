/*
 * Sets up the app's remote config at application start. It initialises the config with the
 * application, installs a FetchSettings built from one hour in seconds and a map of default
 * values, and then resets the config.
 */
package app.config;

import android.app.Application;

import app.cache.config.AppConfig;
import e.a.a.c.f.remoteconfig.FetchSettings;
import premium.billing.SkuConstants;
import app.tiles.init.ApplicationInitializer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RemoteConfigInitializer implements ApplicationInitializer {

    public static final String PREMIUM_SKU = SkuConstants.PREMIUM_SKU;

    public final AppConfig remoteConfig;

    public RemoteConfigInitializer(AppConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void initialize(Application application) {
        remoteConfig.init(application);
        // TimeUnit.HOURS.toSeconds(1) gives 3600, so FetchSettings receives the hour as 3600
        // seconds.
        remoteConfig.setListener(new FetchSettings(TimeUnit.HOURS.toSeconds(1), getValuesToSet()));
        remoteConfig.reset();
    }

    private static Map<String, Object> getValuesToSet() {
        Map<String, Object> valuesToSet = new HashMap<>();
        valuesToSet.put("premium_upgrade_sku_v3", PREMIUM_SKU);
        valuesToSet.put("screen_recorder", "media_recorder");
        // 30L is boxed as a Long, while the 90 on the next line is boxed as an Integer.
        valuesToSet.put("no_of_days_to_wait_for_flexible_update", 30L);
        valuesToSet.put("no_of_days_to_wait_for_immediate_update", 90);
        return valuesToSet;
    }
}
