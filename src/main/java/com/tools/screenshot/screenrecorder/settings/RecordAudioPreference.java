/*
 * A switch preference for recording external audio, with its key, icon, title, summary and default
 * value set the same way by every constructor.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.R;

public class RecordAudioPreference extends SwitchPreferenceCompat {

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPreference(context);
    }

    public RecordAudioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference(context);
    }

    public RecordAudioPreference(Context context) {
        super(context);
        initPreference(context);
    }

    public final void initPreference(Context context) {
        setKey("pref_key_rec_ext_audio");
        setIcon(R.drawable.ic_audiotrack_black_24dp);
        setTitle(context.getString(R.string.record_external_audio));
        setSummary(context.getString(R.string.record_external_audio_summary));
        // The default of true is used only when no value has been stored under the key yet.
        setDefaultValue(true);
    }
}
