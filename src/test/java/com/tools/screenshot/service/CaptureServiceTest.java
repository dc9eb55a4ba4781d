/*
 * Drives CaptureService through a ServiceController: tests create it, send it start commands
 * carrying the intents its activities and notifications would send, and read the results from the
 * notification manager's shadow and from an in-memory media provider. Consent to capture the
 * screen is given by grantConsent, which runs RequestPermissionsActivity, answers its request with
 * projectionConsent's proxy-backed binder, and passes the resulting service intent back to the
 * service. Recording state is read from the class of service.controller, which changes through
 * countdown, recording, pause and stop. Much of the work runs on the service's own threads, so
 * await polls a condition while idling the main looper; the public helpers are also used by other
 * test classes.
 */
package com.tools.screenshot.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.capture.controller.BaseRecordingController;
import app.capture.controller.CountDownRecordingState;
import app.capture.controller.ScreenRecordingController;
import app.capture.controller.TileRecordingController;
import app.capture.permission.PermissionRequestType;
import app.capture.screenshot.ScreenshotEngine;
import app.prefs.PrefsStore;
import app.screenrecord.NotifyDurationConsumer;

/**
 * The capture service from its start: it runs in the foreground with its notification, takes a
 * screenshot from the notification after consent and posts the result, records with the countdown,
 * pause and resume (the notification showing the pause button, the elapsed time and the paused
 * state), asks for consent before recording, starts on boot and stops on exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CaptureServiceTest {

    /** The preference store is a process-wide singleton; each test reads, and leaves, its own preferences. */
    @Before
    @After
    public void freshPreferences() {
        PrefsStore.instance = null;
    }

    @Test
    public void startServiceActivityStartsTheServiceWithTheAction() {
        Application app = ApplicationProvider.getApplicationContext();
        // The activity only starts the service; the started intent is read from the application's
        // shadow, with the action and the method extra it carried.
        Robolectric.buildActivity(StartServiceActivity.class,
                StartServiceActivity.createIntent(app, "ACTION_SCREENSHOT", "shortcut")).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());
        assertEquals("ACTION_SCREENSHOT", started.getAction());
        assertEquals("shortcut", started.getStringExtra("method"));
    }

    @Test
    public void serviceRunsInTheForegroundWithItsNotification() {
        // create alone is enough for the service to go to the foreground, and its notification
        // uses the custom capture layout as its content view.
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(R.layout.notification_capture_service, notification.contentView.getLayoutId());
    }

    @Test
    public void screenshotFromTheNotificationIsSavedAfterConsentAndItsNotificationPosted() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The storage permission and a provider under the media authority let the saved screenshot
        // be inserted; provider.inserted records each row.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        // The notification's screenshot button; without consent the service asks for it in a notification.
        Robolectric.buildActivity(ScreenshotActionReceiverActivity.class,
                new Intent(app, ScreenshotActionReceiverActivity.class).putExtra("method", "notification")).setup();
        // The activity asked for the service to start; that intent is taken from the shadow and
        // delivered to the service with start id 1.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The consent notification's content intent is unwrapped to the intent it would open,
        // which grantConsent then runs.
        Intent ask = shadowOf(shadowOf(manager).getNotification(RequestPermissionsActivity.NOTIFICATION_ID).contentIntent).getSavedIntent();
        grantConsent(controller, ask);
        // Advances the main looper by one second so the work consent started can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The engine shows the screen on a virtual display into its image reader; Robolectric draws no
        // pixels there, so the engine is handed the frame the display would give.
        ScreenshotEngine engine = (ScreenshotEngine) controller.get().getCaptureSource();
        await(() -> engine.virtualDisplay != null);
        // The frame has the engine's own display size, so it matches what the display would
        // deliver.
        Bitmap frame = Bitmap.createBitmap(engine.metrics.widthPixels, engine.metrics.heightPixels, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        engine.callback.onBitmap(frame);
        // The row count and the actions are checked only after notification 101 appears, since
        // saving ends on another thread.
        await(() -> shadowOf(manager).getNotification(101) != null);

        assertEquals(1, provider.inserted.size());
        assertTrue(provider.inserted.get(0).getAsString("_display_name").startsWith("SCAR_Screenshot_"));
        Notification result = shadowOf(manager).getNotification(101);
        // The actions are read by index, so the delete action must stay third of three.
        assertEquals(3, result.actions.length);
        assertEquals(app.getString(R.string.delete), result.actions[2].title.toString());
    }

    @Test
    public void recordingStartsAfterTheCountdownPausesResumesAndIsSaved() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        // Drawing over other apps is allowed, so consent leads first into the countdown state,
        // which is checked right away.
        ShadowSettings.setCanDrawOverlays(true);
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        CaptureService service = controller.get();
        grantConsent(controller, RequestPermissionsActivity.createIntent(app, PermissionRequestType.RECORDING));
        assertTrue(service.controller instanceof CountDownRecordingState);
        // Four seconds of looper time run the countdown out before the recording state is awaited.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        await(() -> service.controller instanceof ScreenRecordingController);
        // Each pause/resume command uses a new start id; the first one moves the controller to
        // TileRecordingController, and the second brings back ScreenRecordingController.
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_PAUSE_RESUME_RECORDING")).startCommand(0, 2);
        await(() -> service.controller instanceof TileRecordingController);
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_PAUSE_RESUME_RECORDING")).startCommand(0, 3);
        await(() -> service.controller instanceof ScreenRecordingController);
        // The toggle stops the recording; notification 103 appearing marks that the stop has been
        // handled.
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 4);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(manager).getNotification(103) != null);

        // The class is compared exactly, since an instanceof check would also pass for a subclass
        // of BaseRecordingController.
        assertTrue(service.controller.getClass() == BaseRecordingController.class);
        // Exactly one row was inserted for the video, with the recording name prefix and the mp4
        // mime type.
        assertEquals(1, provider.inserted.size());
        assertTrue(provider.inserted.get(0).getAsString("_display_name").startsWith("SCAR_Recording_"));
        assertEquals("video/mp4", provider.inserted.get(0).getAsString("mime_type"));
    }

    @Test
    public void recordingStopsAtTheDurationLimit() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // The unit and amount make up the limit; commit writes at once, so the service reads the
        // values when the recording starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_key_rec_duration_unit", 0)
                .putLong("pref_key_rec_duration_amount", 2L).commit();
        ServiceController<CaptureService> controller = startRecording();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to ten rounds of one second of looper time move the recording clock toward the limit,
        // stopping as soon as notification 103 shows.
        for (int i = 0; i < 10 && shadowOf(manager).getNotification(103) == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        await(() -> shadowOf(manager).getNotification(103) != null);
        // Notification 102 carries the duration-limit title, which shows the stop came from the
        // limit and not from a toggle.
        assertEquals(app.getString(R.string.limited_duration_rec_pref_title),
                shadowOf(manager).getNotification(102).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(controller.get().controller.getClass() == BaseRecordingController.class);
        // A tick that lands after the stop starts nothing, though a new recording would now begin
        // with its countdown.
        ShadowSettings.setCanDrawOverlays(true);
        // The same duration notice is sent to every listener of the recorder, as a tick arriving
        // after the stop would be.
        controller.get().getRecorder().listeners.forEach(new NotifyDurationConsumer(4));
        assertTrue(controller.get().controller.getClass() == BaseRecordingController.class);
    }

    @Test
    public void recordingNotificationShowsThePauseButtonTheElapsedTimeAndThePausedState() throws InterruptedException {
        ServiceController<CaptureService> controller = startRecording();
        CaptureService service = controller.get();
        // The first second shows as 00:01, and the pause button is already visible while
        // recording.
        await(() -> "00:01".equals(elapsed(service)));
        assertEquals(View.VISIBLE, pauseResume(service).getVisibility());
        // The count starts with the first second, so two seconds on it shows the third.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> "00:02".equals(elapsed(service)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        await(() -> "00:03".equals(elapsed(service)));
        // The pause command uses a new start id, 2, on the running service.
        controller.withIntent(CaptureService.createIntent(service).setAction("ACTION_PAUSE_RESUME_RECORDING")).startCommand(0, 2);
        // The paused state shows as the button's drawable changing to the play arrow resource.
        await(() -> shadowOf(pauseResume(service).getDrawable()).getCreatedFromResId() == R.drawable.ic_play_arrow_black_24dp);
        // The button stays visible while paused, so the user can resume from it.
        assertEquals(View.VISIBLE, pauseResume(service).getVisibility());
    }

    /** The notification's pause/resume button. */
    public static ImageView pauseResume(CaptureService service) {
        // Read from the rendered notification, so it shows what the last foreground notification
        // carries, not the service's internal state.
        return shown(service).findViewById(R.id.pause_resume_icon);
    }

    /** The service's notification as it is shown, expanded when it has an expanded view. */
    private static View shown(CaptureService service) {
        // The expanded view is taken when set, otherwise the content view; apply inflates the
        // RemoteViews into real views under a throwaway FrameLayout parent so findViewById works
        // on them.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        RemoteViews views = notification.bigContentView != null ? notification.bigContentView : notification.contentView;
        return views.apply(service, new FrameLayout(service));
    }

    /** The elapsed time the notification shows, or null. */
    private static String elapsed(CaptureService service) {
        TextView duration = shown(service).findViewById(R.id.recording_duration);
        // Null when the shown layout has no duration view, which await treats as not yet matching.
        return duration == null ? null : duration.getText().toString();
    }

    @Test
    public void recordingStopsWhenTheScreenTurnsOffIfSet() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // commit writes the setting before the service starts and reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_stop_rec_on_screen_off", true).commit();
        ServiceController<CaptureService> controller = startRecording();
        // The screen-off broadcast is sent through the application, where the service's receiver
        // gets it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 103 appearing marks the stop, after which the controller is back to the
        // base class.
        await(() -> shadowOf(manager).getNotification(103) != null);
        assertTrue(controller.get().controller.getClass() == BaseRecordingController.class);
    }

    /** Starts the service and a recording with consent; without the overlay permission there is no countdown. */
    private static ServiceController<CaptureService> startRecording() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Storage and audio permissions and a media provider are set up as for any recording;
        // overlay drawing is left off.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        grantConsent(controller, RequestPermissionsActivity.createIntent(app, PermissionRequestType.RECORDING));
        // With no countdown, waiting for ScreenRecordingController is enough to know recording has
        // begun.
        await(() -> controller.get().controller instanceof ScreenRecordingController);
        return controller;
    }

    @Test
    public void exitStopsTheService() {
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        // ACTION_EXIT makes the service stop itself, which the shadow records.
        controller.withIntent(CaptureService.createIntent(ApplicationProvider.getApplicationContext())
                .setAction("ACTION_EXIT")).startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void recordWithoutConsentAsksForItFromANotification() {
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        // No consent was given, so the toggle cannot record and posts the consent notification
        // instead.
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ask = shadowOf(manager).getNotification(RequestPermissionsActivity.NOTIFICATION_ID);
        assertNotNull(ask);
        // The notification opens RequestPermissionsActivity with the recording type as an int
        // ordinal under restrictedFeature.
        Intent opens = shadowOf(ask.contentIntent).getSavedIntent();
        assertEquals(RequestPermissionsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(PermissionRequestType.RECORDING.ordinal(), opens.getIntExtra("restrictedFeature", -1));
    }

    @Test
    public void grantedConsentGoesToTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // The activity asks for consent through a result request; the test answers it with
        // RESULT_OK and an empty intent.
        ActivityController<RequestPermissionsActivity> controller = Robolectric.buildActivity(RequestPermissionsActivity.class,
                RequestPermissionsActivity.createIntent(app, PermissionRequestType.SCREENSHOT)).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        Intent consent = shadow.peekNextStartedActivityForResult().intent;
        shadow.receiveResult(consent, Activity.RESULT_OK, new Intent());
        // The granted answer is passed on to the service as a started intent with the granted
        // action and the same type ordinal.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", started.getAction());
        assertEquals(PermissionRequestType.SCREENSHOT.ordinal(), started.getIntExtra("restrictedFeature", -1));
    }

    @Test
    public void bootStartsTheServiceWhenAutoStartIsSet() {
        Application app = ApplicationProvider.getApplicationContext();
        // The receiver is called directly with the boot broadcast; with auto start set it starts
        // the service.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefAutoStartWithDevice", true).commit();
        new DeviceStartEventReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());
    }

    /** Opens the permission activity as its notification does, consents and hands its answer to the service. */
    public static void grantConsent(ServiceController<CaptureService> controller, Intent permissionActivity) {
        Application app = ApplicationProvider.getApplicationContext();
        // The activity must run and receive its result before the started service is read, because
        // the intent sent to the service on consent is the one read next; any service started
        // earlier and not cleared would be read instead.
        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(RequestPermissionsActivity.class, permissionActivity).setup().get());
        // The request the activity started is answered with RESULT_OK and the projection extras.
        shadow.receiveResult(shadow.peekNextStartedActivityForResult().intent, Activity.RESULT_OK, projectionConsent());
        // The service gets that intent with start id 1 in every call.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 1);
    }

    /** The screen-capture dialog's answer: it carries the projection the platform serves. */
    public static Intent projectionConsent() {
        // queryLocalInterface hands out a dynamic proxy of IMediaProjection, so code that turns
        // this binder into the interface gets the proxy without any IPC. The proxy answers
        // asBinder with the enclosing binder, boolean methods with true, int methods with 0, and
        // everything else with null.
        Binder binder = new Binder() {
            final IInterface projection = (IInterface) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                    new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> method.getName().equals("asBinder") ? this
                            : method.getReturnType() == boolean.class ? Boolean.TRUE : method.getReturnType() == int.class ? 0 : null);

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return projection;
            }
        };
        Bundle extras = new Bundle();
        // The binder goes under the extra key from which the projection is read when a consent
        // result is turned into a projection.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder);
        return new Intent().putExtras(extras);
    }

    /** Waits for the service's background thread, running the main looper meanwhile. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper after each sleep;
        // the final assertTrue fails the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The media store as the platform keeps it: rows in memory, files in a temporary folder. */
    public static class MediaProvider extends ContentProvider {

        /**
         * Rows in insertion order, public so tests can count and inspect them.
         */
        public final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            // The returned URI ends with the row count, so the first insert gets segment 1, and
            // openFile maps it to a file named 1 in the cache folder.
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // MODE_CREATE lets a writer open a file that does not exist yet.
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // No cursor is returned, so a query against this provider yields nothing to read.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
