/*
 * A view model that holds a context and a shared static Permission, which
 * CountdownDurationPreference checks on click before letting the user pick a duration.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle2.ObservableViewModel;
import app.permission.Permission;

public class CountdownDurationPreferenceViewModel extends ObservableViewModel {

    /**
     * Lint flags a Context held by a ViewModel; the warning is suppressed for this field.
     */
    @SuppressLint("StaticFieldLeak")
    public final Context appContext;
    public static final Permission PREFERENCE_STORE = Permission.forCurrentSdk();

    public CountdownDurationPreferenceViewModel(Context appContext) {
        this.appContext = appContext;
    }
}
