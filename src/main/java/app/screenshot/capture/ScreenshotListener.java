/*
 * Reacts to each captured bitmap by starting vibration and the sound check in the background,
 * saving the bitmap as a JPEG through the service, and then either opening the slider viewer
 * directly or posting a notification with edit, share and delete actions. Whether to preview is
 * cached in previewEnabled, read once in the constructor and refreshed only by
 * onSharedPreferenceChanged, so the listener must be registered for preference changes to see
 * updates. The shutter sound object is created lazily by ShutterSoundPlayer and kept here. Errors
 * end in a toast, and release passes the listener to CaptureCallbacks.
 */
package app.screenshot.capture;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import app.capture.screenshot.CaptureCallback;
import app.capture.CaptureCallbacks;
import app.prefs2.PreferencesHolder;
import app.ralvotor.IntentShareTarget;
import app.thread.task.CallableTask;

import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.model.Media;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.slider.SliderActivity;

import bolts.Task;

public class ScreenshotListener implements CaptureCallback, SharedPreferences.OnSharedPreferenceChangeListener {
    public final CaptureService service;
    /**
     * Cached preview preference, false when the key is unset.
     */
    public boolean previewEnabled;
    public MediaActionSound shutterSound;

    public ScreenshotListener(CaptureService service) {
        this.service = service;
        previewEnabled = service.eventBus.getBoolean("pref_key_preview_screenshot_v2", false);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        // Vibration and the sound chain run asynchronously alongside the save below;
        // PlaySoundLoader's Boolean result feeds ShutterSoundPlayer.
        Task.callInBackground(new VibrateOnScreenshot(this));
        CallableTask.of(new PlaySoundLoader(this)).then(new ShutterSoundPlayer(this));
        // The name embeds System.nanoTime, giving e.g. SCAR_Screenshot_123456789.jpg; the returned
        // Media supplies the URI used by the viewer and every notification action.
        Media media = service.notificationHelper.saveBitmap(bitmap, "SCAR_Screenshot_" + System.nanoTime() + ".jpg");
        if (previewEnabled) {
            service.startActivity(buildViewIntent(media.getUri()));
        } else {
            CaptureService s = service;
            NotificationManagerCompat manager = NotificationManagerCompat.from(s);
            PreferencesHolder preferencesHolder = service.analyticsLogger;
            boolean canIAddHeadsUpNotificationExtra = preferencesHolder.preferences.getBoolean(
                    preferencesHolder.context.getString(R.string.pref_key_screenshot_heads_up_notification),
                    preferencesHolder.context.getResources().getBoolean(R.bool.default_value_screenshot_heads_up_notification));
            // The heads-up preference chooses the notification channel here and later also raises
            // priority.
            String s2 = canIAddHeadsUpNotificationExtra ? "mediaNotificationChannelId" : "captureServiceNotificationChannelId";
            NotificationCompat.Builder builder = new NotificationCompat.Builder(service.getApplicationContext(), s2);
            builder.setSmallIcon(R.drawable.ic_photo_camera_black_24dp);
            builder.setContentTitle(service.getString(R.string.screenshot));
            builder.setContentText(media.getDisplayName());
            builder.setContentIntent(buildPendingIntent(buildViewIntent(media.getUri())));
            BigPictureStyle style = new BigPictureStyle();
            style.bigLargeIcon(bitmap);
            style.bigPicture(bitmap);
            builder.setStyle(style);
            // Scale the large icon down to the notification's maximum size
            if (bitmap != null && Build.VERSION.SDK_INT < 27) {
                Resources resources = builder.mContext.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                            (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            // The big-picture style above already holds the full-size bitmap; only the large icon
            // receives the scaled copy.
            builder.setLargeIcon(bitmap);
            // Edit opens the image editor with the media wrapped as a parcel, clearing any
            // existing task.
            builder.addAction(R.drawable.ic_app_edit_black_24dp, service.getString(R.string.edit), buildPendingIntent(new Intent(service, ImageEditorActivity.class).putExtra("media", org.parceler.Parcels.wrap(media)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)));
            builder.addAction(R.drawable.ic_share_black_24dp, service.getString(R.string.share), buildPendingIntent(IntentPackagePickerActivity.intentForMedia(service, media, IntentShareTarget.SHARE)));
            // Delete goes through a broadcast to DeleteUriNotificationActionReceiver, whose
            // DeleteUriTask cancels a notification and deletes the URI.
            builder.addAction(R.drawable.ic_delete_black_24dp, service.getString(R.string.delete), DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(service, media.getUri()));
            if (canIAddHeadsUpNotificationExtra) {
                // Priority 1 equals NotificationCompat.PRIORITY_HIGH.
                builder.setPriority(1);
                builder.setVibrate(new long[0]);
            }
            // The fixed id 101 makes each new screenshot notification replace the previous one
            // instead of stacking.
            manager.notify(101, builder.build());
        }
    }

    /**
     * The URI travels as a string argument; FLAG_ACTIVITY_NEW_TASK is required because the
     * activity is started from a service context.
     */
    public final Intent buildViewIntent(Uri uri) {
        String s = uri.toString();
        return SliderActivity.createIntent(service)
                .putExtras(SliderActivity.createArguments(s))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public final PendingIntent buildPendingIntent(Intent intent) {
        // With request code 0 and FLAG_CANCEL_CURRENT, an existing PendingIntent for an equal
        // intent (extras ignored) is cancelled and replaced, so the newest extras win.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the preview key is handled, and its value is re-read from the service's store
        // instead of the passed preferences object; other keys are ignored.
        switch (key) {
            case "pref_key_preview_screenshot_v2":
                boolean pref_preview_enabled = service.eventBus.getBoolean("pref_key_preview_screenshot_v2", false);
                previewEnabled = pref_preview_enabled;
                break;
        }
    }

    @Override
    public void onError(Throwable error) {
        CallableTask.ofOptional(new ScreenshotErrorNotifier(this));
    }

    @Override
    public void release() {
        CaptureCallbacks.release(this);
    }
}
