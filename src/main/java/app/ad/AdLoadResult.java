package app.ad;

import app.result.Lce;

/**
 * Load result whose data, when present, is the AdEvent that occurred.
 */
public class AdLoadResult extends Lce<AdEvent> {

    public AdLoadResult(LoadStatus loadStatus, AdEvent adEvent, Throwable th) {
        super(loadStatus, adEvent, th);
    }

    public static AdLoadResult failed2(Throwable th) {
        return new AdLoadResult(LoadStatus.FAILED, null, th);
    }

    /** The name the ads report a failed load by. */
    public static AdLoadResult failed(Throwable th) {
        return failed2(th);
    }

    /** The name the consent check reports a failed load by. */
    public static AdLoadResult error(Throwable th) {
        return failed2(th);
    }

    public static AdLoadResult loaded(AdEvent adEvent) {
        return new AdLoadResult(LoadStatus.LOADED, adEvent, null);
    }

    public static AdLoadResult loadedEmpty() {
        return new AdLoadResult(LoadStatus.LOADED, null, null);
    }

    public boolean isSuccessful() {
        // Counts only a loaded result with no event as successful; loaded(event) gives false.
        return status == LoadStatus.LOADED && data == null;
    }
}
