/*
 * Records in a persistent preference that the user has finished at least one screen recording, and
 * reports that flag as a review condition. isEligible is false until a recording has stopped once,
 * and true from then on.
 */
package app.prefs3;

import app.prefs.PrefsStore;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;
import app.tiles.review.ReviewCondition;
import timber.log.Timber;

public class ScreenRecPrefs implements ReviewCondition, RecorderListener {

    public final PrefsStore prefs;

    public ScreenRecPrefs(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onStopped(RecordingOutput output) {
        // The flag is written only while the key is absent, so later recordings cost a lookup and
        // no write.
        if (!prefs.contains("pref_key_user_created_screen_rec")) {
            prefs.putBoolean(
                    "pref_key_user_created_screen_rec",
                    true
            );
        }
        Timber.d("recorded user has created screen rec", new Object[0]);
    }

    @Override
    public boolean isEligible() {
        // A missing key reads as false, which covers a user who has never stopped a recording.
        boolean userCreatedRecording = prefs.getBoolean(
                "pref_key_user_created_screen_rec",
                false
        );

        Timber.d("user created a screen rec = %b", new Object[]{userCreatedRecording});

        return userCreatedRecording;
    }
}
