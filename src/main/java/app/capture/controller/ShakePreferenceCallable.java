/*
 * Callable that reads pref_stop_rec_on_shake, defaulting to false, as the first step of the shake
 * chain.
 */
package app.capture.controller;

import app.prefs.PrefsStore;

import java.util.concurrent.Callable;

public final class ShakePreferenceCallable implements Callable {
    public final PrefsStore preferences;

    @Override
    public final Object call() {
        return this.preferences.getBoolean("pref_stop_rec_on_shake", false);
    }

    public ShakePreferenceCallable(PrefsStore preferences){
        this.preferences = preferences;
    }
}
