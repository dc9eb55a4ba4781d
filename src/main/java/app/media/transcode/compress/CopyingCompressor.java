package app.media.transcode.compress;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.media.transcode.Destination;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the video transcoder that nothing here implements (it needs the device's codecs).
 * Writes the request's source to its destination path byte for byte, reporting progress in percent of the
 * bytes copied. It does not re-encode: the requested size and bit rate are not applied to the stream.
 */
public class CopyingCompressor implements Compressor {

    public final Context context;

    public CopyingCompressor(Context context) {
        this.context = context;
    }

    @Override
    public Destination compress(CompressRequest request) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = request.source.uri;
        CompressionProgressListener listener = request.compressionProgressListener;
        long total;
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r")) {
            total = pfd == null ? -1 : pfd.getStatSize();
        }
        File file = new File(request.destination.getPath());
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Could not create folder " + parent);
        }
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Could not open uri=" + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                if (listener != null && total > 0) {
                    listener.onProgress(copied * 100f / total);
                }
            }
        }
        if (listener != null) {
            listener.onProgress(100f);
        }
        return request.destination;
    }
}
