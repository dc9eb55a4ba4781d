package app.floating.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.trigger.floating.CustomizeFloatingButtonActivity;
import com.tools.screenshot.service.trigger.floating.FloatingButtonClickActionPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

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

    /** Starts the capture service and waits for its floating button to be added to the window. */
    private View showButton() throws InterruptedException {
        ShadowSettings.setCanDrawOverlays(true);
        Context context = ApplicationProvider.getApplicationContext();
        Robolectric.buildService(CaptureService.class).create();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
            if (!views.isEmpty()) {
                return views.get(0);
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the floating button was not shown");
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10f, 0));
    }

    @Test
    public void tapOpensTheMenuByDefault() throws InterruptedException {
        View button = showButton();
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        touch(circle, MotionEvent.ACTION_UP, 10f);
        assertEquals(View.VISIBLE, button.findViewById(R.id.floating_menu).getVisibility());
    }

    @Test
    public void tapTakesAScreenshotWhenSoSet() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .edit().putString(FloatingButtonClickActionPreference.KEY, "2").commit();
        View button = showButton();
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        touch(circle, MotionEvent.ACTION_UP, 10f);
        assertEquals(View.GONE, button.findViewById(R.id.floating_menu).getVisibility());
    }

    @Test
    public void buttonCanBeDragged() throws InterruptedException {
        View button = showButton();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) button.getLayoutParams();
        int startX = params.x;
        View circle = button.findViewById(R.id.floating_button_circle);
        touch(circle, MotionEvent.ACTION_DOWN, 10f);
        touch(circle, MotionEvent.ACTION_MOVE, 90f);
        assertTrue(params.x > startX);
    }

    @Test
    public void clickActionIsCustomised() {
        CustomizeFloatingButtonActivity activity = Robolectric.setupActivity(CustomizeFloatingButtonActivity.class);
        FloatingButtonSettingsFragment fragment = (FloatingButtonSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.floating_button_settings);
        ListPreference clickAction = fragment.findPreference(FloatingButtonClickActionPreference.KEY);
        assertFalse(clickAction == null);
        clickAction.setValue("2");
        assertEquals(ActionOption.SCREENSHOT, FloatingButtonClickActionPreference.getSelectedClickAction(activity));
    }
}
