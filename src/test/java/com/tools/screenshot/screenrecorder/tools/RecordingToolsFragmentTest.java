/*
 * Exercises the recording tools with a real CaptureService bound in: the service is created, and
 * Robolectric is told to hand its binder to any bind of its component, before the tools activity
 * starts. The draw test takes the intent the draw preference starts, builds DrawActivity from it,
 * and sends touch events, the brush dialog and clear to its DrawView. The camera test toggles the
 * camera preference and looks for the camera view among the window manager's views, then uses
 * CaptureServiceTest's helpers to start a recording and stop it.
 */
package com.tools.screenshot.screenrecorder.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.camera.CameraPreference;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;
import com.tools.screenshot.screenrecorder.tools.draw.DrawPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.CaptureServiceTest;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

import app.capture.controller.ScreenRecordingController;
import app.capture.permission.PermissionRequestType;
import app.prefs.PrefsStore;

/**
 * The recording tools screen: the draw tool opens the canvas over the screen and closes the
 * tools; a stroke is drawn, the brush dialog sets its width, and clear empties the canvas. The
 * camera switch shows and hides the camera overlay, and a recording that stops releases it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class RecordingToolsFragmentTest {

    /** A new start is a new process: the process-wide store must not keep an earlier test's application. */
    @Before
    public void newProcess() {
        PrefsStore.instance = null;
    }

    @Test
    public void drawToolDrawsOverTheScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        // The service has to exist before the activity so its binder can be registered; the
        // activity's bind then receives that binder directly.
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureService.class), service.onBind(new Intent()));
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        // Idling delivers the service connection and any posted fragment work before the
        // preference is looked up.
        ShadowLooper.idleMainLooper();
        RecordingToolsFragment tools = (RecordingToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        DrawPreference draw = tools.findPreference(activity.getString(R.string.pref_key_enable_tools_draw));
        draw.performClick();
        // Robolectric only records the started intent, so the canvas activity is built by hand
        // from the same intent below; the tools activity has already finished itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        DrawActivity drawActivity = Robolectric.buildActivity(DrawActivity.class, next).setup().get();
        DrawView canvas = drawActivity.binding.drawView;
        // All three events share the down time t; the move and up come 20 and 40 ms later and go
        // from (10,10) to (60,80), a complete stroke that leaves a step to undo.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 80, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 60, 80, 0));
        assertTrue(canvas.canUndo());

        // The brush icon adds the brush dialog fragment under the tag brush_attributes; idling
        // lets that transaction commit before the fragment is looked up.
        drawActivity.findViewById(R.id.brush_icon).performClick();
        ShadowLooper.idleMainLooper();
        BrushAttributesDialog brush = (BrushAttributesDialog) drawActivity.getSupportFragmentManager().findFragmentByTag("brush_attributes");
        AlertDialog dialog = (AlertDialog) brush.getDialog();
        ((SeekBar) dialog.findViewById(R.id.acsb_stroke_width)).setProgress(40);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(40, canvas.s);

        drawActivity.findViewById(R.id.clear_icon).performClick();
        // After clear nothing is left to undo, so canUndo turns false.
        assertFalse(canvas.canUndo());
    }

    @Test
    public void cameraSwitchShowsAndHidesTheCameraOverlay() throws InterruptedException {
        // Drawing over other apps, the camera permission and the camera feature are all granted
        // before the service and activity are created.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The controller is kept, not only the service, because the recording part later sends
        // start commands through it.
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CaptureService.class), service.onBind(new Intent()));
        RecordingToolsActivity activity = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecordingToolsFragment tools = (RecordingToolsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        CameraPreference camera = tools.findPreference(activity.getString(R.string.pref_key_enable_tools_camera));
        // The shadow of the application's window manager lists the views added to it, which is
        // where the camera overlay appears.
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ShadowWindowManagerImpl windows = Shadow.extract(windowManager);

        camera.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(camera.isChecked());
        // The overlay is recognised by the camera view inside any added root, not by the root's
        // type.
        assertTrue(windows.getViews().stream().anyMatch(view -> view.findViewById(R.id.camera_view) != null));

        camera.performClick();
        ShadowLooper.idleMainLooper();
        // A second click unchecks the switch and removes the overlay view from the window manager.
        assertFalse(camera.isChecked());
        assertFalse(windows.getViews().stream().anyMatch(view -> view.findViewById(R.id.camera_view) != null));

        // Shown again, the camera is released when a recording stops.
        camera.performClick();
        // The third click shows the overlay again before the recording starts.
        ShadowLooper.idleMainLooper();
        // Recording needs the storage and audio permissions and a provider under the media
        // authority to insert its output.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Robolectric.setupContentProvider(CaptureServiceTest.MediaProvider.class, "media");
        // Earlier started services are cleared so the next one grantConsent reads is the intent
        // sent on consent, not one queued by the tool clicks.
        shadowOf(app).clearStartedServices();
        CaptureServiceTest.grantConsent(controller, RequestPermissionsActivity.createIntent(app, PermissionRequestType.RECORDING));
        // With drawing over apps allowed a countdown runs first; four seconds of looper time run
        // it out before the recording state is awaited.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        CaptureServiceTest.await(() -> service.controller instanceof ScreenRecordingController);
        // The overlay is still shown while the recording runs.
        assertTrue(windows.getViews().stream().anyMatch(view -> view.findViewById(R.id.camera_view) != null));
        // The toggle action stops the recording in progress.
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 4);
        // The recorder tells its listeners on its own thread; the window goes on the main looper.
        CaptureServiceTest.await(() -> windows.getViews().stream().noneMatch(view -> view.findViewById(R.id.camera_view) != null));
    }
}
