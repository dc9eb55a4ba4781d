/*
 * Records in a persistent preference that the user has taken a screenshot, and reports that flag
 * as a review condition. Until the first screenshot callback, isEligible returns false.
 */
package app.prefs3;

import android.graphics.Bitmap;

import app.prefs.PrefsStore;
import app.screenshot.ScreenshotListener;
import app.tiles.review.ReviewCondition;
import timber.log.Timber;

public class ScreenshotPrefs implements ReviewCondition, ScreenshotListener {

    public final PrefsStore prefs;

    public ScreenshotPrefs(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onScreenshotTaken(Bitmap bitmap) {
        // The key is written once, and the bitmap itself is not used.
        if (!prefs.contains("pref_key_user_took_screenshot")) {
            prefs.putBoolean(
                    "pref_key_user_took_screenshot",
                    true
            );
        }
    }

    @Override
    public boolean isEligible() {
        // A missing key reads as false.
        boolean userTookScreenshot = prefs.getBoolean(
                "pref_key_user_took_screenshot",
                false
        );

        Timber.d("user took a screenshot = %b", new Object[]{userTookScreenshot});

        return userTookScreenshot;
    }
}
