/*
 * Opens the watermark settings for the text type with a real CaptureService bound in, sets the
 * text preference in code, and checks that the value reaches both the shared preferences and the
 * overlay's TextView through the fragment's view model. The service is created and registered for
 * binding before the activity is built, as in the image watermark test.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;
import com.tools.screenshot.service.CaptureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import app.prefs.PrefsStore;

/**
 * The text watermark's settings: the text typed is stored and the overlay shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class WatermarkSettingsActivityTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        PrefsStore.instance = null;
    }

    @Test
    public void textWatermarkIsStoredAndShownOnTheOverlay() {
        // Drawing over other apps is allowed before the activity starts, so the overlay can be
        // attached, which the last assertion checks.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = ApplicationProvider.getApplicationContext();
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureService.class), service.onBind(new Intent()));
        // The watermark type travels as the enum's ordinal under watermark_type.
        Intent intent = new Intent(app, WatermarkSettingsActivity.class).putExtra("watermark_type", WatermarkType.TEXT.ordinal());
        WatermarkSettingsActivity activity = Robolectric.buildActivity(WatermarkSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextWatermarkSettingsFragment settings = (TextWatermarkSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);

        String key = activity.getString(R.string.pref_key_watermark_text);
        TextWatermarkTextPreference text = settings.findPreference(key);
        // setText goes through the preference itself, so the value is persisted and listeners are
        // told; idling runs any work the change posted to the main looper.
        text.setText("My channel");
        ShadowLooper.idleMainLooper();

        assertEquals("My channel", PreferenceManager.getDefaultSharedPreferences(activity).getString(key, null));
        // The overlay's view is cast to TextView, so the text holder must wrap one.
        assertEquals("My channel", ((TextView) settings.viewModel.windowView.view).getText().toString());
        // attached shows that the holder was really added to the window, not only built.
        assertTrue(settings.viewModel.windowView.attached);
    }
}
