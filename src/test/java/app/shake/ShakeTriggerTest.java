package app.shake;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.CaptureService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ShakeTriggerTest {

    @Test
    public void shakeAsksForAScreenshotWhenSet() {
        Context context = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_screenshot_on_shake", true).commit();
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int before = shadowOf(notifications).getAllNotifications().size();
        ShakeController controller = new ShakeController((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        controller.attach(service);
        controller.hearShake();
        ShadowLooper.idleMainLooper();
        // Without screen-capture consent, the screenshot asks for it in a notification.
        assertTrue(shadowOf(notifications).getAllNotifications().size() > before);
    }
}
