/*
 * A list preference for the countdown duration, stored as a string under
 * "pref_key_countdown_duration". Its entries come from CountdownOptions, and the static
 * getCountdownDuration reads the same key back as an int, falling back to "3". setValue keeps the
 * summary in step with the chosen entry. onClick gets the view model through viewModelProvider: if
 * the permission check reports not granted, it posts a CountdownStartAction and skips opening the
 * list; otherwise it keeps the default behaviour.
 */
package com.tools.screenshot.screenrecorder.countdown;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import com.tools.screenshot.R;

import app.countdown.ui.CountdownOptions;
import app.countdown.ui.CountdownPresenter;
import app.countdown.ui.CountdownStartAction;

import app.prefs.PrefsStore;

public class CountdownDurationPreference extends ListPreference {
    /**
     * Kept as a string because ListPreference stores and compares its values as strings.
     */
    public static final String DEFAULT_DURATION = String.valueOf(3);
    /**
     * Read by onClick, so it must be set before the first click; the settings fragment assigns it
     * in onViewCreated.
     */
    public CountdownPresenter viewModelProvider;

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public CountdownDurationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public CountdownDurationPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public static int getCountdownDuration(Context context) {
        // With nothing stored the default "3" parses to 3; a stored value that is not an integer
        // string makes parseInt throw NumberFormatException.
        return Integer.parseInt(PrefsStore.create(context.getApplicationContext()).getString("pref_key_countdown_duration", DEFAULT_DURATION));
    }

    /**
     * Every constructor calls this, so the key, entries and default are the same however the
     * preference is built. The key must stay equal to the one read in getCountdownDuration.
     */
    public final void initPreference(Context context) {
        setKey("pref_key_countdown_duration");
        setEntries(CountdownOptions.getInstance(context).labels);
        setEntryValues(CountdownOptions.getInstance(context).values);
        setDefaultValue(DEFAULT_DURATION);
        setIcon(R.drawable.ic_access_time_black_24dp);
        setTitle(R.string.countdown);
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
        // findIndexOfValue returns -1 when the value is not among the entry values, and the
        // summary is then cleared to null; a value at index 2 shows the label at index 2.
        int index = findIndexOfValue(value.toString());
        setSummary(index != -1 ? getEntries()[index] : null);
    }

    @Override
    public void onClick() {
        CountdownDurationPreferenceViewModel viewModel = viewModelProvider.getViewModel();

        boolean showDefaultBehaviour;
        // postValue may be called from any thread and delivers the action to observers on the main
        // thread.
        if (CountdownDurationPreferenceViewModel.PREFERENCE_STORE.isNotGranted(viewModel.appContext)) {
            viewModel.callbackLiveData.postValue(new CountdownStartAction());
            showDefaultBehaviour = false;
        } else {
            showDefaultBehaviour = true;
        }

        // super.onClick opens the list only when the permission is granted.
        if (showDefaultBehaviour) {
            super.onClick();
        }
    }
}
