package app.ad.admob.callback;

import android.os.Bundle;

import app.ad.AdLoadRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared request that keeps one Bundle per class.
 */
public class AdRequestStateStore implements AdLoadRequest {
    public static final AdRequestStateStore INSTANCE = new AdRequestStateStore();
    /** The same shared request, under the name the trial ad loads by. */
    public static final AdRequestStateStore DEFAULT = INSTANCE;

    /**
     * A HashMap with no synchronization, so all access must stay on one thread.
     */
    public final Map<Class<?>, Bundle> bundles = new HashMap<>();

    /** The bundles under the name the screens put each mediation network's extras by. */
    public final Map<Class<?>, Bundle> networkExtras = bundles;

}
