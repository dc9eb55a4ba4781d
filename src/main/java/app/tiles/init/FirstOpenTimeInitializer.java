/*
 * Records the moment the app was first opened, as epoch milliseconds in preferences, and reads it
 * back as a UTC ZonedDateTime. initialize stores the value only when it is absent and then logs
 * the stored time.
 */
package app.tiles.init;

import android.app.Application;

import app.prefs.PrefsStore;

import app.media2.AppHelper;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

import java.util.Date;

import timber.log.Timber;

public class FirstOpenTimeInitializer implements ApplicationInitializer {

    public static ZonedDateTime getFirstOpenTime(PrefsStore prefs) {
        // If the key is absent, the current UTC time is returned, so callers get "now" instead of
        // a failure.
        long epochMilli = prefs.getLong("pref_key_app_first_open_time", AppHelper.currentUtcTime().toInstant().toEpochMilli());
        // The stored millis become an Instant through Date and are then pinned to the UTC offset.
        return ZonedDateTime.from(new Date(epochMilli).toInstant()
                .atZone(ZoneOffset.UTC));
    }

    @Override
    public void initialize(Application application) {
        PrefsStore prefs = PrefsStore.createInstance(application);
        // The value is written only when missing, so later launches keep the first value.
        if (!prefs.contains("pref_key_app_first_open_time")) {
            prefs.putLong("pref_key_app_first_open_time", AppHelper.currentUtcTime().toInstant().toEpochMilli());
        }
        Timber.d("app first open time=%s", getFirstOpenTime(prefs));
    }
}
