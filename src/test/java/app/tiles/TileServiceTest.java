/*
 * Checks the two quick-settings tiles. The screenshot tile shows active while listened to, and a
 * click starts an activity with the screenshot action. The recorder tile turns active once
 * recording consent reaches the capture service and inactive after the toggle action is delivered
 * to it. The recorder test relies on CaptureServiceTest's helpers for consent and for polling, and
 * it sets up permissions and a media provider before creating any service.
 */
package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import androidx.test.core.app.ApplicationProvider;

import app.capture.permission.PermissionRequestType;
import app.prefs.PrefsStore;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;
import com.tools.screenshot.screenshooter.ScreenshotTileService;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class TileServiceTest {

    /** The preference store is a process-wide singleton; each test reads, and leaves, its own preferences. */
    @Before
    @After
    public void freshPreferences() {
        PrefsStore.instance = null;
    }

    @Test
    public void screenshotTileIsReadyAndStartsTheCapture() {
        ScreenshotTileService service = Robolectric.buildService(ScreenshotTileService.class).create().get();
        // onStartListening is where a tile service refreshes its tile, so the state is read only
        // after it.
        service.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
        service.onClick();
        // The click's activity start is recorded on the application's shadow, not on the tile
        // service.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("ACTION_SCREENSHOT", started.getAction());
    }

    @Test
    public void recorderTileFollowsTheRecording() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Robolectric reports permissions as denied unless granted, so these two are granted
        // before the capture service is created.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        // Registers the test's provider under the media authority so the service's MediaStore
        // calls resolve in Robolectric.
        Robolectric.setupContentProvider(CaptureServiceTest.MediaProvider.class, "media");
        ScreenRecorderTileService tile = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        tile.onStartListening();
        ServiceController<CaptureService> capture = Robolectric.buildService(CaptureService.class).create();
        // grantConsent hands the capture service the consent for a RECORDING request, built from
        // the permission activity's intent.
        CaptureServiceTest.grantConsent(capture, RequestPermissionsActivity.createIntent(app, PermissionRequestType.RECORDING));
        // The tile changes state asynchronously, so both transitions are awaited by polling rather
        // than checked at once.
        CaptureServiceTest.await(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        // startCommand(0, 2) delivers the toggle intent with flags 0 and start id 2.
        capture.withIntent(CaptureService.createIntent(app).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 2);
        CaptureServiceTest.await(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        // Ends the listening begun at the top, matching the system's pairing of the two calls.
        tile.onStopListening();
    }
}
