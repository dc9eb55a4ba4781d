package ext.vendor.mobile.play.kit.assetpacks.errors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Core's internal table of asset pack error codes (in Play Core 1.9.0 the same
 * table is private to com.google.android.play.core.assetpacks.model.a): the description of each
 * code and its anchor on the AssetPackErrorCode reference page.
 */
public final class ErrorCodes {

    public static final Map<Integer, String> errorNames;

    public static final Map<Integer, String> errorAnchors;

    static {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, String> anchors = new HashMap<>();
        add(names, anchors, -1, "APP_UNAVAILABLE",
                "The requesting app is unavailable (e.g. unpublished, nonexistent version code).");
        add(names, anchors, -2, "PACK_UNAVAILABLE", "The requested pack is not available.");
        add(names, anchors, -3, "INVALID_REQUEST", "The request is invalid.");
        add(names, anchors, -4, "DOWNLOAD_NOT_FOUND", "The requested download is not found.");
        add(names, anchors, -5, "API_NOT_AVAILABLE", "The Asset Delivery API is not available.");
        add(names, anchors, -6, "NETWORK_ERROR", "Network error. Unable to obtain the asset pack details.");
        add(names, anchors, -7, "ACCESS_DENIED",
                "Download not permitted under current device circumstances (e.g. in background).");
        add(names, anchors, -10, "INSUFFICIENT_STORAGE", "Asset pack download failed due to insufficient storage.");
        add(names, anchors, -11, "PLAY_STORE_NOT_FOUND",
                "The Play Store app is either not installed or not the official version.");
        add(names, anchors, -12, "NETWORK_UNRESTRICTED",
                "Tried to show the cellular data confirmation but no asset packs are waiting for Wi-Fi.");
        add(names, anchors, -13, "APP_NOT_OWNED",
                "The app is not owned by any user on this device. An app is \"owned\" if it has been acquired from Play.");
        add(names, anchors, -100, "INTERNAL_ERROR", "Unknown error downloading an asset pack.");
        errorNames = Collections.unmodifiableMap(names);
        errorAnchors = Collections.unmodifiableMap(anchors);
    }

    private ErrorCodes() {
    }

    private static void add(Map<Integer, String> names, Map<Integer, String> anchors, int code, String anchor,
            String name) {
        names.put(code, name);
        anchors.put(code, anchor);
    }
}
