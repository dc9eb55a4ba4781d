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
import android.os.ParcelFileDescriptor;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.HostApp;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import app.capture.permission.PermissionRequestType;
import app.capture.screenshot.ScreenshotEngine;

/**
 * The capture service from its start: it runs in the foreground with its notification, takes a
 * screenshot from a frame and posts the result, asks for consent before recording, starts on boot
 * and stops on exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CaptureServiceTest {

    @Test
    public void startServiceActivityStartsTheServiceWithTheAction() {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(StartServiceActivity.class,
                StartServiceActivity.createIntent(app, "ACTION_SCREENSHOT", "shortcut")).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());
        assertEquals("ACTION_SCREENSHOT", started.getAction());
        assertEquals("shortcut", started.getStringExtra("method"));
    }

    @Test
    public void serviceRunsInTheForegroundWithItsNotification() {
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(R.layout.notification_capture_service, notification.contentView.getLayoutId());
    }

    @Test
    public void screenshotIsSavedAndItsNotificationPosted() {
        Application app = ApplicationProvider.getApplicationContext();
        MediaProvider provider = Robolectric.setupContentProvider(MediaProvider.class, "media");
        CaptureService service = Robolectric.buildService(CaptureService.class).create().get();
        // The platform gives no frames here: the engine is handed the frame a display would give.
        Bitmap frame = Bitmap.createBitmap(64, 128, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        ((ScreenshotEngine) service.getCaptureSource()).callback.onBitmap(frame);
        ShadowLooper.idleMainLooper();

        assertEquals(1, provider.inserted.size());
        assertTrue(provider.inserted.get(0).getAsString("_display_name").startsWith("SCAR_Screenshot_"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification result = shadowOf(manager).getNotification(101);
        assertNotNull(result);
        assertEquals(3, result.actions.length);
        assertEquals(app.getString(R.string.delete), result.actions[2].title.toString());
    }

    @Test
    public void exitStopsTheService() {
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        controller.withIntent(CaptureService.createIntent(ApplicationProvider.getApplicationContext())
                .setAction("ACTION_EXIT")).startCommand(0, 1);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    @Test
    public void recordWithoutConsentAsksForItFromANotification() {
        Application app = ApplicationProvider.getApplicationContext();
        ServiceController<CaptureService> controller = Robolectric.buildService(CaptureService.class).create();
        controller.withIntent(CaptureService.createIntent(app).setAction("ACTION_TOGGLE_SCREEN_RECORDER")).startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification ask = shadowOf(manager).getNotification(RequestPermissionsActivity.NOTIFICATION_ID);
        assertNotNull(ask);
        Intent opens = shadowOf(ask.contentIntent).getSavedIntent();
        assertEquals(RequestPermissionsActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(PermissionRequestType.RECORDING.ordinal(), opens.getIntExtra("restrictedFeature", -1));
    }

    @Test
    public void grantedConsentGoesToTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityController<RequestPermissionsActivity> controller = Robolectric.buildActivity(RequestPermissionsActivity.class,
                RequestPermissionsActivity.createIntent(app, PermissionRequestType.SCREENSHOT)).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        Intent consent = shadow.peekNextStartedActivityForResult().intent;
        shadow.receiveResult(consent, Activity.RESULT_OK, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED", started.getAction());
        assertEquals(PermissionRequestType.SCREENSHOT.ordinal(), started.getIntExtra("restrictedFeature", -1));
    }

    @Test
    public void bootStartsTheServiceWhenAutoStartIsSet() {
        Application app = ApplicationProvider.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefAutoStartWithDevice", true).commit();
        new DeviceStartEventReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CaptureService.class.getName(), started.getComponent().getClassName());
    }

    /** The media store as the platform keeps it: rows in memory, files in a temporary folder. */
    public static class MediaProvider extends ContentProvider {

        public final List<ContentValues> inserted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(inserted.size()));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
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
