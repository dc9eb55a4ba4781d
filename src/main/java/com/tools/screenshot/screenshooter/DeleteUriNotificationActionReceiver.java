/*
 * Builds a notification action that deletes a media URI, and receives that action. The URI travels
 * as the broadcast intent's data, and when the broadcast arrives the deletion is handed to a
 * background task.
 */
package com.tools.screenshot.screenshooter;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.notification.NotificationCanceller;
import app.media.store.MediaStorage;
import app.screenshot.capture.DeleteUriTask;
import app.screenshot.capture.InjectingReceiver;

import bolts.Task;

public class DeleteUriNotificationActionReceiver extends InjectingReceiver {

    public static final int REQUEST_CODE = 0;
    public NotificationCanceller notificationCanceller;
    public MediaStorage uriDeleter;

    /**
     * PendingIntent matching compares intent data, so each URI gets its own PendingIntent even
     * though the request code is always 0. FLAG_CANCEL_CURRENT replaces any earlier one for the
     * same URI.
     */
    public static PendingIntent createDeleteUriPendingIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, DeleteUriNotificationActionReceiver.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setData(uri);
        int flagCancelCurrent = PendingIntent.FLAG_CANCEL_CURRENT;
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, flagCancelCurrent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs after super.onReceive, on a Bolts background thread.
        Task.callInBackground(new DeleteUriTask(this, intent));
    }
}
