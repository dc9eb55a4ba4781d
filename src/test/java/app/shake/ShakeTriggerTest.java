/*
 * Robolectric tests checking that a shake heard by the capture service's ShakeController takes a
 * screenshot or stops a recording, depending on which preference is on. Each test stores its
 * preference and grants permissions before creating the service. It then finds the controller
 * among the service's filters and calls hearShake directly instead of feeding sensor data. Finally
 * it waits for the posted result. The preference store singleton is reset around each test.
 */
package app.shake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceTest;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.capture.controller.ScreenRecordingController;
import app.capture.permission.PermissionRequestType;
import app.capture.screenshot.ScreenshotEngine;
import app.prefs.PrefsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ShakeTriggerTest {

    /** The preference store is a process-wide singleton; each test reads, and leaves, its own preferences. */
    @Before
    @After
    public void freshPreferences() {
        PrefsStore.instance = null;
    }

    @Test
    public void shakeTakesAScreenshotWhenSet() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before create so the service sees it from the start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_screenshot_on_shake", true).commit();
        shadowOf((Application) context).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The provider records inserts, so the test can count the saved screenshots at the end.
        CaptureServiceTest.MediaProvider provider = Robolectric.setupContentProvider(CaptureServiceTest.MediaProvider.class, "media");
        ServiceController<CaptureService> service = Robolectric.buildService(CaptureService.class).create();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service's own shake listener hears the shake.
        ShakeController controller = (ShakeController) service.get().getFilters().stream()
                .filter(ShakeController.class::isInstance).findFirst().get();
        controller.hearShake();
        ShadowLooper.idleMainLooper();
        // Without screen-capture consent, the screenshot asks for it in a notification; once given, it is taken.
        CaptureServiceTest.grantConsent(service, shadowOf(shadowOf(notifications)
                .getNotification(RequestPermissionsActivity.NOTIFICATION_ID).contentIntent).getSavedIntent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenshotEngine engine = (ScreenshotEngine) service.get().getCaptureSource();
        // Waits for the engine to set up its virtual display before a frame is delivered.
        CaptureServiceTest.await(() -> engine.virtualDisplay != null);
        // Delivers a blank frame, sized to the engine's display metrics, straight to its callback.
        engine.callback.onBitmap(Bitmap.createBitmap(engine.metrics.widthPixels, engine.metrics.heightPixels, Bitmap.Config.ARGB_8888));
        // Awaiting notification id 101 first gives the save time to finish; the provider must then
        // hold exactly one insert.
        CaptureServiceTest.await(() -> shadowOf(notifications).getNotification(101) != null);
        assertEquals(1, provider.inserted.size());
    }

    @Test
    public void shakeStopsTheRecordingWhenSet() throws InterruptedException {
        Context context = ApplicationProvider.getApplicationContext();
        // Stored before create so the service sees it from the start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_stop_rec_on_shake", true).commit();
        shadowOf((Application) context).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        Robolectric.setupContentProvider(CaptureServiceTest.MediaProvider.class, "media");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        // Without the overlay permission the countdown cannot show, so the recorder starts at once.
        CaptureServiceTest.grantConsent(controller, RequestPermissionsActivity.createIntent(context, PermissionRequestType.RECORDING));
        // The recording has begun once the service's controller is a ScreenRecordingController.
        CaptureServiceTest.await(() -> controller.get().controller instanceof ScreenRecordingController);
        ShakeController shake = (ShakeController) controller.get().getFilters().stream()
                .filter(ShakeController.class::isInstance).findFirst().get();
        shake.hearShake();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The recording stops and its result is posted.
        CaptureServiceTest.await(() -> shadowOf(notifications).getNotification(103) != null);
    }
}
