/*
 * Drives the shortcut-handling activity through its two entry routes: a shortcut id extra, which
 * should start the capture service with the recorder toggle action, and an image pick intent,
 * which should open the document picker and forward the chosen uri to the slider. The activity
 * reacts asynchronously, so both tests poll the main looper. Both then check that the activity
 * finishes itself once it has handed off the work.
 */
package app.shortcut.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;
import com.tools.screenshot.slider.SliderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ShortcutClickHandlerTest {

    /** The preference store is a process-wide singleton; each test reads, and leaves, its own preferences. */
    @Before
    @After
    public void freshPreferences() {
        // Because the method runs both before and after each test, a store built by the last test
        // in this class does not survive into another class in the same JVM.
        PrefsStore.instance = null;
    }

    @Test
    public void recordingShortcutTogglesTheRecorderAndFinishes() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ShortcutClickHandlerActivity.class).putExtra("shortcutId", "startStopRecoding");
        // setup() drives create, start and resume, so the activity has already received its intent
        // when polling begins.
        ActivityController<ShortcutClickHandlerActivity> controller = Robolectric.buildActivity(ShortcutClickHandlerActivity.class, intent).setup();
        Intent service = null;
        // Polls up to 100 times at 20 ms, about 2 s in all, idling the main looper each round so
        // posted work runs. If nothing is started, service stays null and the next line fails with
        // a NullPointerException rather than an assertion message.
        for (int i = 0; i < 100 && service == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            service = shadowOf(app).getNextStartedService();
        }
        assertEquals(CaptureService.class.getName(), service.getComponent().getClassName());
        assertEquals("ACTION_TOGGLE_SCREEN_RECORDER", service.getAction());
        // isFinishing is true once finish() has been called, showing the activity closes itself
        // after starting the service.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void imagePickShortcutOpensThePickedImageInTheSlider() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ShortcutClickHandlerActivity.class).setAction(Intent.ACTION_PICK).setType("image/*");
        ShortcutClickHandlerActivity activity = Robolectric.buildActivity(ShortcutClickHandlerActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = null;
        // Same polling as above, this time for the request the activity makes for a result.
        for (int i = 0; i < 100 && picker == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            picker = shadow.getNextStartedActivityForResult();
        }
        // The incoming ACTION_PICK is answered by launching ACTION_OPEN_DOCUMENT, not by
        // forwarding the pick intent itself.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // receiveResult feeds the activity the picker's answer as if the picker had returned this
        // uri. The slider start is then expected at once, with no further polling.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent slider = shadow.getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals(picked, slider.getData());
        assertEquals("image/*", slider.getType());
        assertTrue(activity.isFinishing());
    }
}
