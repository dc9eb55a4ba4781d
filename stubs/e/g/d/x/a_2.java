package e.g.d.x;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Remote Config SDK's internal task that puts new settings in force.
 */
public final class a_2 implements Callable<Void> {

    public final FirebaseRemoteConfig remoteConfig;

    public final FirebaseRemoteConfigSettings settings;

    public a_2(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.frcMetadata.setConfigSettings(settings);
        return null;
    }
}
