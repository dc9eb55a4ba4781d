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

    /**
     * A HashMap with no synchronization, so all access must stay on one thread.
     */
    public final Map<Class<?>, Bundle> bundles = new HashMap<>();

}
