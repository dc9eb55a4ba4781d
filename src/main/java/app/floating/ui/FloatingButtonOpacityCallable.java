/*
 * Reads the stored floating button opacity setting and returns it as a fraction, to be used as a
 * background task result.
 */
package app.floating.ui;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;

import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class FloatingButtonOpacityCallable implements Callable<Float> {

    public final PrefsStore prefs;

    public FloatingButtonOpacityCallable(PrefsStore prefs) {
        this.prefs = prefs;
    }

    @Override
    public Float call() {
        // The default is 70 when the key is absent, the same value FloatingViewAlphaUpdater uses
        // when the task gives no result.
        return FloatingButtonOpacityPreference.toFraction(prefs.getInt("pref_floating_btn_opacity", 70));
    }
}
