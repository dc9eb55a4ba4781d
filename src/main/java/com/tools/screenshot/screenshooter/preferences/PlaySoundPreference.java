/*
 * Drop-down preference for whether a sound plays on screenshot, offering off, on, and follow the
 * device setting. Every constructor ends in initPreference, so XML and code instances get the same
 * key, values, default and change listener, replacing any of these given in XML.
 */
package com.tools.screenshot.screenshooter.preferences;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.DropDownPreference;

import com.tools.screenshot.R;

import app.prefs.PrefsStore;
import app.screenshot.capture.preferences.PlaySoundChangeListener;

public class PlaySoundPreference extends DropDownPreference {
    public PlaySoundPreference(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public PlaySoundPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public PlaySoundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public PlaySoundPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        String[] availablePlaySounds = new String[]{
                context.getString(R.string.off),
                context.getString(R.string.on),
                context.getString(R.string.follow_device_setting)
        };

        setEntries(availablePlaySounds);
        // Entry values line up by index with the entries, so each stored string is also the index
        // of its label.
        setEntryValues(new String[]{"0", "1", "2"});
        setKey("pref_play_sound_on_screenshot_v2");
        setDefaultValue("0");
        setIcon(R.drawable.ic_baseline_music_note_24);
        setTitle(context.getString(R.string.pref_play_sound_pref_title));

        String playSoundPrefKey = PrefsStore.createInstance(context.getApplicationContext())
                .getString("pref_play_sound_on_screenshot_v2", "0");

        // Uses the saved value as an index. For example, a stored "2" shows the follow-device
        // label, and a missing value falls back to "0", which shows off. The stored value must
        // parse to 0, 1 or 2.
        setSummary(availablePlaySounds[Integer.parseInt(playSoundPrefKey)]);
        setOnPreferenceChangeListener(new PlaySoundChangeListener(this, availablePlaySounds));
    }

}
