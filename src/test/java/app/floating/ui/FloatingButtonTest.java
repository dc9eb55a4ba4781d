/*
 * Robolectric tests that drive the capture service's floating overlay button: tapping, dragging,
 * customising its size, opacity and visibility from the settings screen, pausing and resuming a
 * recording from its menu, and rebinding after a rotation. showButton builds the service and polls
 * the shadow window manager until the button view appears. It keeps the service controller in a
 * field that record and the recording checks read later, so showButton must run first in those
 * tests. Preferences are written before the service starts, and the process-wide store is reset
 * around every test.
 */
package app.floating.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceTest;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.capture.controller.ScreenRecordingController;
import app.capture.permission.PermissionRequestType;
import app.data.live.DisplayUnit;
import app.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FloatingButtonTest {

    /** The preference store is a process-wide singleton; each test reads, and leaves, its own preferences. */
    @Before
    @After
    public void freshPreferences() {
        PrefsStore.instance = null;
    }

    /**
     * Set by showButton; record and the recording assertions read the running service through it.
     */
    private ServiceController<CaptureService> service;

    /** Starts the capture service and waits for its floating button to be added to the window. */
    private View showButton() throws InterruptedException {
        // Grants the overlay permission first, since the button is an overlay window view.
        ShadowSettings.setCanDrawOverlays(true);
        Context context = ApplicationProvider.getApplicationContext();
        service = Robolectric.buildService(CaptureService.class).create();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Runs up to 100 rounds of queued main-looper work with a 20 ms sleep after each, about
        // two seconds in all, because the button may be added by work posted after create returns.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
            if (!views.isEmpty()) {
                // Only the first window view is returned, so this relies on the button being the
                // first view the service adds.
                return views.get(0);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the floating button was not shown");
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Every event has y = 10 and a zero meta state; only the action and x vary, which is
        // enough for taps and a horizontal drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0));
    }

    @Test
    public void tapOpensTheMenuByDefault() throws InterruptedException {
        View button = showButton();
        View circle = button.findViewById(R.id.floating_button_circle);
        // A down then an up at the same x, with no move in between, forms the tap.
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        touch(circle, MotionEvent.ACTION_UP, 10f);
        assertEquals(View.VISIBLE, button.findViewById(R.id.floating_menu).getVisibility());
    }

    @Test
    public void tapTakesAScreenshotWhenSoSet() throws InterruptedException {
        // Stored before showButton so the service reads it when building the button; "2" is the
        // value that clickActionIsCustomised shows maps to ActionOption.SCREENSHOT.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString(FloatingButtonClickActionPreference.KEY, "2").commit();
        View button = showButton();
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        touch(circle, MotionEvent.ACTION_UP, 10f);
        // GONE shows only that the menu stayed closed; the screenshot itself is not checked here.
        assertEquals(View.GONE, button.findViewById(R.id.floating_menu).getVisibility());
    }

    @Test
    public void buttonCanBeDragged() throws InterruptedException {
        View button = showButton();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int startX = params.x;
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        // A move 80 px to the right must push the window's x past where it started; no up event is
        // sent, so the drag is never finished.
        touch(circle, MotionEvent.ACTION_MOVE, 90f);
        assertTrue(params.x > startX);
    }

    @Test
    public void clickActionIsCustomised() {
        CustomizeFloatingButtonActivity activity = Robolectric.setupActivity(CustomizeFloatingButtonActivity.class);
        ListPreference clickAction = settings(activity).findPreference(FloatingButtonClickActionPreference.KEY);
        assertFalse(clickAction == null);
        // Writes the value directly, without opening the list dialog.
        clickAction.setValue("2");
        assertEquals(ActionOption.SCREENSHOT, FloatingButtonClickActionPreference.getSelectedClickAction(activity));
    }

    /** The customise screen's settings, as opened. */
    public static FloatingButtonSettingsFragment settings(CustomizeFloatingButtonActivity activity) {
        // Looks the fragment up by its container id, so the activity must already be set up.
        return (FloatingButtonSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.floating_button_settings);
    }

    /** Moves a bar to the value as its seek bar does: the change listener first, then the stored value. */
    public static void slide(SeekBarPreference bar, int value) {
        // A listener that returns false vetoes the change, and the stored value stays as it was.
        if (bar.callChangeListener(value)) {
            bar.setValue(value);
        }
    }

    @Test
    public void customisingResizesFadesAndHidesTheRunningButton() throws InterruptedException {
        View button = showButton();
        View circle = button.findViewById(R.id.floating_button_circle);
        FloatingButtonSettingsFragment settings = settings(Robolectric.setupActivity(CustomizeFloatingButtonActivity.class));
        // The size is in dp: the await compares the circle's width with DisplayUnit.DP.toPx(48),
        // and opacity 40 with an alpha of 0.4.
        slide(settings.findPreference(FloatingButtonSizePreference.KEY), 48);
        slide(settings.findPreference(FloatingButtonOpacityPreference.KEY), 40);
        // Waited for, because the changes reach the running button asynchronously.
        CaptureServiceTest.await(() -> circle.getAlpha() == 0.4f && circle.getLayoutParams().width == DisplayUnit.DP.toPx(48));

        settings.findPreference("pref_hide_floating_btn").performClick();
        CaptureServiceTest.await(() -> button.getVisibility() == View.GONE);
        // Hiding the button entirely also disables the option to hide it only while recording.
        assertFalse(settings.findPreference("pref_hide_floating_button_in_rec").isEnabled());
    }

    /** Records with consent given, from the countdown on; the button shows again once the recording runs. */
    private void record(View button) throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // Granted up front, together with the media content provider, so the recording path does
        // not stop to ask for them.
        shadowOf((Application) context).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        Robolectric.setupContentProvider(CaptureServiceTest.MediaProvider.class, "media");
        CaptureServiceTest.grantConsent(service, RequestPermissionsActivity.createIntent(context, PermissionRequestType.RECORDING));
        // Four seconds of main-looper time cover the countdown before recording starts.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The service's controller becoming a ScreenRecordingController marks the recording as
        // started.
        CaptureServiceTest.await(() -> service.get().controller instanceof ScreenRecordingController);
        CaptureServiceTest.await(() -> button.getVisibility() == View.VISIBLE);
    }

    @Test
    public void menuPausesAndResumesTheRecording() throws InterruptedException {
        View button = showButton();
        record(button);
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        // The tap opens the menu, which holds the pause/resume icon clicked next.
        touch(circle, MotionEvent.ACTION_UP, 10f);
        button.findViewById(R.id.pause_resume_icon).performClick();
        // The paused state shows the play icon; the next click must resume the recording and bring
        // back the pause icon.
        CaptureServiceTest.await(() -> service.get().getRecorder().isPaused()
                && shadowOf(CaptureServiceTest.pauseResume(service.get()).getDrawable()).getCreatedFromResId() == R.drawable.ic_play_arrow_black_24dp);
        button.findViewById(R.id.pause_resume_icon).performClick();
        CaptureServiceTest.await(() -> !service.get().getRecorder().isPaused()
                && shadowOf(CaptureServiceTest.pauseResume(service.get()).getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_black_24dp);
    }

    /** A rotation changes the display, then the service's configuration: each rebinds the button and re-posts the notification. */
    @Test
    public void rotationRebindsTheButtonAndRepostsTheNotification() throws InterruptedException {
        View circle = showButton().findViewById(R.id.floating_button_circle);
        CaptureService capture = service.get();
        // Zeroing the alpha marks the current binding, so a positive alpha afterwards shows the
        // button was bound again.
        circle.setAlpha(0f);
        // Kept so the await can require a different notification, which means it was posted again.
        Notification posted = shadowOf(capture).getLastForegroundNotification();
        RuntimeEnvironment.setQualifiers("+land");
        CaptureServiceTest.await(() -> circle.getAlpha() > 0f && shadowOf(capture).getLastForegroundNotification() != posted);

        circle.setAlpha(0f);
        Notification reposted = shadowOf(capture).getLastForegroundNotification();
        // Calls the configuration hook directly, with the unchanged configuration, to test the
        // second path on its own.
        capture.onConfigurationChanged(capture.getResources().getConfiguration());
        CaptureServiceTest.await(() -> circle.getAlpha() > 0f && shadowOf(capture).getLastForegroundNotification() != reposted);
    }

    @Test
    public void hiddenWhileRecordingWhenSo() throws InterruptedException {
        View button = showButton();
        record(button);

        // Clicking the preference turns it on, so the button, visible while recording, must then
        // hide.
        settings(Robolectric.setupActivity(CustomizeFloatingButtonActivity.class)).findPreference("pref_hide_floating_button_in_rec").performClick();
        CaptureServiceTest.await(() -> button.getVisibility() == View.GONE);
    }
}
