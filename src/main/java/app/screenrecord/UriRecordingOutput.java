/*
 * Recording destination given as a content Uri. The first call to configure or createMuxer opens
 * the Uri for writing and keeps the descriptor, so both share one open file. close releases it if
 * it was ever opened, and getUri returns the Uri unchanged.
 */
package app.screenrecord;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.media2.AppHelper;

import java.util.Optional;

import j.a.a.p;

import java.io.FileDescriptor;

public class UriRecordingOutput implements RecordingOutput {

    public final Context context;
    public final Uri uri;
    public ParcelFileDescriptor descriptor;

    public UriRecordingOutput(Uri uri, Context context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public void configure(MediaRecorder recorder) {
        recorder.setOutputFile(getFileDescriptor());
    }

    @Override
    public p createMuxer() {
        return new j.a.a.m_2(getFileDescriptor());
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // Does nothing when no descriptor was opened; close failures are logged by
        // CloseDescriptorConsumer.
        Optional.ofNullable(descriptor).ifPresent(CloseDescriptorConsumer.INSTANCE);
    }

    public final FileDescriptor getFileDescriptor() {
        if (descriptor == null) {
            // Opened in write mode, and only on first use.
            ParcelFileDescriptor fileDescriptor = AppHelper.openFileDescriptor2(context, uri, "w");
            descriptor = fileDescriptor;
        }
        return descriptor.getFileDescriptor();
    }

    @Override
    public String toString() {
        return "UriScreenRecordingLocation{" +
                "uri=" + uri +
                '}';
    }
}
