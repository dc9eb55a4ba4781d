package app.tiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.quicksettings.Tile;

import androidx.test.core.app.ApplicationProvider;

import app.countdown.events.RequestPauseEvent;
import app.countdown.events.RequestResumeEvent;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;
import com.tools.screenshot.screenshooter.ScreenshotTileService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class TileServiceTest {

    @Test
    public void screenshotTileIsReadyAndStartsTheCapture() {
        ScreenshotTileService service = Robolectric.buildService(ScreenshotTileService.class).create().get();
        service.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        service.onClick();
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals("ACTION_SCREENSHOT", started.getAction());
    }

    @Test
    public void recorderTileFollowsTheRecording() {
        ScreenRecorderTileService service = Robolectric.buildService(ScreenRecorderTileService.class).create().get();
        service.onStartListening();
        EventBus.getDefault().post(new RequestPauseEvent());
        assertEquals(Tile.STATE_ACTIVE, service.getQsTile().getState());
        EventBus.getDefault().post(new RequestResumeEvent());
        assertEquals(Tile.STATE_INACTIVE, service.getQsTile().getState());
        service.onStopListening();
    }
}
