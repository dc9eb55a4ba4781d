/*
 * Continuation that returns pref_screenshot_on_shake only when the previous task's result is false
 * or absent; a true result, meaning the shake already stopped recording, yields false.
 */
package app.capture.controller;

import bolts.Task;

import app.prefs.PrefsStore;

import app.media2.AppHelper;

public final class ScreenshotShakeFunction implements bolts.Continuation {
    public final PrefsStore preferences;

    @Override
    public final Object then(Task task) {
        PrefsStore preferences = this.preferences;
        return !((Boolean) AppHelper.optionalResult(task).orElse(Boolean.FALSE)).booleanValue()
                ? preferences.getBoolean("pref_screenshot_on_shake", false) : false;
    }

    public ScreenshotShakeFunction(PrefsStore preferences){
        this.preferences = preferences;
    }
}
