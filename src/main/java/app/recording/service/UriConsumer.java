/*
 * Consumer that hands a recording's Uri to the notification handler's media store. It logs and
 * swallows any throwable from that processing.
 */
package app.recording.service;

import android.net.Uri;

import java.util.function.Consumer;

import timber.log.Timber;

public final class UriConsumer implements Consumer {
    public final RecordingNotificationHandler recordingController;

    public UriConsumer(RecordingNotificationHandler recordingController) {
        this.recordingController = recordingController;
    }

    @Override
    public final void accept(Object arg) {
        // An argument that is not a Uri throws ClassCastException here, outside the try block.
        Uri uri = (Uri) arg;
        try {
            recordingController.mediaStore.process(uri);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }
}
