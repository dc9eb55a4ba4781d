package app.capture.controller;

import async.BackgroundTasks;

import app.prefs.PrefsStore;

import support.helpers.AppHelper;

/**
 * Reads screenshot-on-shake only when the previous step did not stop the recording; otherwise
 * returns false.
 */
public final class ScreenshotShakeFunction implements async.PlayableMediaHandlerBase {
    public final PrefsStore preferences;

    @Override
    public final Object then(BackgroundTasks task) {
        PrefsStore preferences = this.preferences;
        return !((Boolean) AppHelper.optionalResult(task).orElse(Boolean.FALSE)).booleanValue()
                ? preferences.getBoolean("pref_screenshot_on_shake", false) : false;
    }

    public ScreenshotShakeFunction(PrefsStore preferences){
        this.preferences = preferences;
    }
}
