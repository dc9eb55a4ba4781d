package com.tools.screenshot.service.trigger.floating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.preference.PreferenceManager;

import com.tools.screenshot.R;

import app.floating.ui.FloatingButtonOpacityCallable;
import app.floating.ui.FloatingButtonSizeCallable;
import app.floating.ui.FloatingButtonSizeUpdater;
import app.floating.ui.FloatingViewAlphaUpdater;
import app.prefs.PrefsStore;

import bolts.Task;

/**
 * Lets the user set the floating button's size and opacity; the result is OK once a value was
 * changed.
 */
public class CustomizeFloatingButtonActivity extends Hilt_CustomizeFloatingButtonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        addSeekBar(content, preferences, R.string.home_floating_button_size, FloatingButtonSizePreference.KEY,
                FloatingButtonSizePreference.DEFAULT_SIZE_DP, 96);
        addSeekBar(content, preferences, R.string.home_floating_button_opacity, FloatingButtonOpacityPreference.KEY,
                FloatingButtonOpacityPreference.DEFAULT_PERCENT, 100);
        FrameLayout settings = new FrameLayout(this);
        settings.setId(R.id.floating_button_settings);
        content.addView(settings);
        setContentView(content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.floating_button_settings, new FloatingButtonSettingsFragment())
                    .commitNow();
        }
    }

    /** Sizes the button and sets its opacity from the stored preferences, read in the background. */
    public static void bindFloatingButtonPreview(View button, PrefsStore prefs) {
        Task.callInBackground(new FloatingButtonSizeCallable(prefs))
                .continueWith(new FloatingButtonSizeUpdater(button), Task.UI_THREAD_EXECUTOR);
        Task.callInBackground(new FloatingButtonOpacityCallable(prefs))
                .continueWith(new FloatingViewAlphaUpdater(button), Task.UI_THREAD_EXECUTOR);
    }

    /** Adds a labelled bar that stores its value under the key as it moves. */
    public void addSeekBar(LinearLayout content, SharedPreferences preferences, int label, String key,
            int defaultValue, int max) {
        TextView title = new TextView(this);
        title.setText(label);
        SeekBar bar = new SeekBar(this);
        bar.setMax(max);
        bar.setProgress(preferences.getInt(key, defaultValue));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    preferences.edit().putInt(key, Math.max(1, progress)).apply();
                    setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        content.addView(title);
        content.addView(bar);
    }

    /** Opens the customize screen and tells whether a value was changed. */
    public static class CustomizeFloatingButtonIntentFactory extends ActivityResultContract<Void, Boolean> {

        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, CustomizeFloatingButtonActivity.class);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK;
        }
    }
}
