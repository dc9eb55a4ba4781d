/*
 * Reacts to recorder events for one ScreenRecording by posting results for the user. When
 * recording finishes, it closes the output, completes the media entry and posts a notification.
 * Tapping it plays the video, and its actions edit, share or delete it. On error it hands itself
 * to ErrorMessageCallable, and the recording's URI, if there is one, to UriConsumer. recording
 * must be assigned before onRecordingFinished, which reads it without a null check.
 */
package app.recording.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.model.Media;
import com.tools.screenshot.player.VideoPlayerActivity;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.media.store.MediaStorage;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;
import app.ralvotor.IntentShareTarget;
import com.tools.screenshot.editor.video2.EmptyIntentSupplier;
import com.tools.screenshot.editor.video2.ViewIntentFactory;
import app.thread.task.CallableTask;

import java.util.Optional;

import org.parceler.Parcels;

public class RecordingNotificationHandler implements RecorderListener {

    public final Context context;
    public final MediaStorage mediaStore;
    public ScreenRecording recording;

    public RecordingNotificationHandler(Context context, MediaStorage mediaStore) {
        this.context = context;
        this.mediaStore = mediaStore;
    }

    @Override
    public void onError(Throwable throwable) {

        CallableTask.ofOptional(new ErrorMessageCallable(this));

        Optional.ofNullable(recording).map(RecordingUriFunction.instance)
                .ifPresent(new UriConsumer(this));
    }

    @Override
    public void onRecordingFinished(RecordingOutput recordingOutput) {
        recordingOutput.close();
        // The completed URI is stored back on the recording, while the notification below uses the
        // URI reported by recordingOutput.
        recording.uri = mediaStore.complete(recording.uri);

        Uri uri = recordingOutput.getUri();
        String title = recording.fileName;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "mediaNotificationChannelId");
        builder.setSmallIcon(R.drawable.ic_videocam_black_24dp);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(title);

        // CLEAR_TASK only works together with NEW_TASK; it clears the target task so the player
        // starts as its root.
        builder.setContentIntent(toPendingIntent(new Intent(context, VideoPlayerActivity.class)
                .putExtra("media", Parcels.wrap(Media.video(uri)))
                .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                )));


        // With a null URI no view intent is built, so EmptyIntentSupplier supplies the intent
        // instead; the same flags are then set on whichever intent results.
        builder.addAction(
                R.drawable.ic_app_edit_black_24dp,
                context.getString(R.string.edit),
                toPendingIntent(((Intent) Optional.ofNullable(uri).map(new ViewIntentFactory(context, uri))
                        .orElseGet(EmptyIntentSupplier.INSTANCE)).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ))
        );

        builder.addAction(R.drawable.ic_share_black_24dp,
                context.getString(R.string.share),
                toPendingIntent(IntentPackagePickerActivity.intentForMedia(context, Media.video(uri), IntentShareTarget.SHARE))
        );

        builder.addAction(R.drawable.ic_delete_black_24dp,
                context.getString(R.string.delete),
                DeleteUriNotificationActionReceiver.createDeleteUriPendingIntent(context, uri)
        );

        // Priority 1 equals NotificationCompat.PRIORITY_HIGH, which only matters on systems
        // without notification channels, where the channel cannot set importance.
        builder.setPriority(1);
        builder.setVibrate(new long[0]);

        Notification notification = builder.build();
        // The fixed id 103 makes each finished recording replace the previous recording's
        // notification instead of adding another.
        NotificationManagerCompat.from(context).notify(103, notification);
    }

    /**
     * All activity intents use request code 0. FLAG_CANCEL_CURRENT cancels any existing
     * PendingIntent whose intent matches by action, data, type, component and categories, so the
     * new extras take effect and the older matching actions stop working.
     */
    public final PendingIntent toPendingIntent(Intent intent) {
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT
        );
    }
}
