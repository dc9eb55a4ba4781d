/*
 * Writes muxer output to an open ParcelFileDescriptor. It creates each MediaMuxer from the
 * descriptor and closes the descriptor when the destination is closed.
 */
package app.media.transcode;

import android.media.MediaMuxer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import lombok.SneakyThrows;

public class FileDescriptorDestination implements Destination {
    public final ParcelFileDescriptor descriptor;

    public FileDescriptorDestination(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    @SneakyThrows
    public MediaMuxer newMuxer() {
        return new MediaMuxer(this.descriptor.getFileDescriptor(), 0);
    }

    @Override
    public void close() throws IOException {
        this.descriptor.close();
    }

    @Override
    public String getPath() {
        // No file path is stored, so the description comes from DestinationUtil.
        return DestinationUtil.describe(this);
    }
}
