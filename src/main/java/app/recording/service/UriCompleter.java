/*
 * Consumer that hands a recording's Uri to the launcher's media store for processing. It logs and
 * swallows any throwable, so the calling chain keeps going.
 */
package app.recording.service;

import android.net.Uri;

import java.util.function.Consumer;

import timber.log.Timber;

public final class UriCompleter implements Consumer {
    public final ScreenRecorderLauncher recorder;

    public UriCompleter(ScreenRecorderLauncher recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void accept(Object arg) {
        Uri uri = (Uri) arg;
        try {
            recorder.mediaStore.process(uri);
        } catch (Throwable error) {
            Timber.e(error);
        }
    }
}
