/*
 * Hosts FloatingButtonSettingsFragment in a frame built in code and listens to the default shared
 * preferences for as long as it lives; any change marks the result OK.
 * CustomizeFloatingButtonIntentFactory lets a caller launch it and read that result as a Boolean.
 * bindFloatingButtonPreview applies the stored size and opacity to a preview view.
 */
package com.tools.screenshot.service.trigger.floating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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
 * Hosts the floating button's settings; the result is OK once a value was changed.
 */
public class CustomizeFloatingButtonActivity extends Hilt_CustomizeFloatingButtonActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout settings = new FrameLayout(this);
        // The fragment transaction below finds its container through this id.
        settings.setId(R.id.floating_button_settings);
        setContentView(settings);
        // After recreation the fragment manager restores the fragment itself. commitNow adds it
        // synchronously, so it exists when onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.floating_button_settings, new FloatingButtonSettingsFragment())
                    .commitNow();
        }
        // Paired with the unregister in onDestroy, so the preferences stop calling this activity
        // once it is gone.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Any key counts, and the result stays OK even if a value is later set back.
        setResult(Activity.RESULT_OK);
    }

    /** Sizes the button and sets its opacity from the stored preferences, read in the background. */
    public static void bindFloatingButtonPreview(View button, PrefsStore prefs) {
        // Each value is read off the main thread and applied on the UI thread. The two chains run
        // independently, so either may land first.
        Task.callInBackground(new FloatingButtonSizeCallable(prefs))
                .continueWith(new FloatingButtonSizeUpdater(button), Task.UI_THREAD_EXECUTOR);
        Task.callInBackground(new FloatingButtonOpacityCallable(prefs))
                .continueWith(new FloatingViewAlphaUpdater(button), Task.UI_THREAD_EXECUTOR);
    }

    /** Opens the customize screen and tells whether a value was changed. */
    public static class CustomizeFloatingButtonIntentFactory extends ActivityResultContract<Void, Boolean> {

        @Override
        public Intent createIntent(Context context, Void input) {
            return new Intent(context, CustomizeFloatingButtonActivity.class);
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Only RESULT_OK counts as a change; leaving without any change keeps the default
            // RESULT_CANCELED, which gives false.
            return resultCode == Activity.RESULT_OK;
        }
    }
}
