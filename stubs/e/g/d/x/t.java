package e.g.d.x;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Remote Config SDK's internal component: one FirebaseRemoteConfig per namespace,
 * each with in-memory caches, sharing one background thread.
 */
public class t {

    private final FirebaseApp app;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase Remote Config");
        thread.setDaemon(true);
        return thread;
    });

    private final FirebaseInstallations installations = new FirebaseInstallations();

    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    public t(FirebaseApp app) {
        this.app = app;
    }

    /** The instance for the namespace, made on first use. */
    public synchronized FirebaseRemoteConfig b(String namespace) {
        FirebaseRemoteConfig instance = instances.get(namespace);
        if (instance == null) {
            // Each cache here is made with no storage argument, unlike the SDK's component, which
            // backs each one with a file named after the namespace and the cache kind.
            ConfigCacheClient fetched = new ConfigCacheClient();
            ConfigCacheClient activated = new ConfigCacheClient();
            ConfigCacheClient defaults = new ConfigCacheClient();
            instance = new FirebaseRemoteConfig(app.getApplicationContext(), executor, fetched, activated,
                    defaults, new ConfigGetParameterHandler(activated, defaults), new ConfigMetadataClient(),
                    installations);
            instances.put(namespace, instance);
        }
        return instance;
    }
}
