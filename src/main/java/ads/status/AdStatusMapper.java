/*
 * Maps a LifecycleAd to the LiveData of its load result, starting that load in the act of mapping.
 */
package ads.status;

import androidx.lifecycle.LiveData;

import java.util.function.Function;

import app.ad.AdLoadResult;
import app.ad.LifecycleAd;
import app.ad.admob.callback.AdRequestStateStore;

/**
 * Starts loading an ad and gives the live state of that load.
 */
public final class AdStatusMapper implements Function<LifecycleAd, LiveData<AdLoadResult>> {

    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final AdStatusMapper INSTANCE = new AdStatusMapper();

    @Override
    public LiveData<AdLoadResult> apply(LifecycleAd ad) {
        // Each apply starts a new load with its own new AdRequestStateStore, so applying twice to
        // the same ad starts two loads.
        return ad.load(new AdRequestStateStore());
    }
}
