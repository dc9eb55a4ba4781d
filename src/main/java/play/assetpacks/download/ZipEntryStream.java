package play.assetpacks.download;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Serves zip entries one at a time: nextEntry parses a header, and read only returns that entry's
 * data bytes.
 */
public final class ZipEntryStream extends FilterInputStream {

    // Helper class to parse and interpret header data.
    public final ZipHeaderParser headerReader = new ZipHeaderParser();

    // Reusable buffer to read data into.
    public byte[] buffer = new byte[4096];

    // Keep track of important reached markers in the file.
    public boolean reachedEnd = false;
    public boolean lastEntry = false;

    // The number of bytes remaining that may be served for the current entry.
    public long remainingBytes;

    public ZipEntryStream(InputStream inputStream) {
        super(inputStream);
    }

    public final ZipEntryHeader nextEntry() throws IOException {
        // Skip data of potential previous entry in advance.
        while (remainingBytes > 0) {
            if (read(buffer) == -1) {
                break;
            }
        }

        if (!reachedEnd && !lastEntry) {
            // 30 bytes is the fixed part of a local file header; the variable part follows.
            if (fillBuffer(30)) {
                ZipEntryHeader file = headerReader.build();
                if (file.endMarker) {
                    lastEntry = true;
                    return file;
                }
                // 4294967295 is 0xFFFFFFFF, the 32-bit size field's maximum, which such entries
                // use in place of a real size.
                if (file.dataLength == 4294967295L) {
                    throw new ZipReadException("Files bigger than 4GiB are not supported.");
                }

                // The remaining header data
                int dataRemaining = headerReader.headerSize - 30;
                if (dataRemaining > buffer.length) {
                    int newLength = buffer.length;
                    // The buffer doubles until the rest of the header fits, e.g. 4096 becomes 8192
                    // for a 5000-byte remainder.
                    do {
                        newLength = newLength << 1;
                    } while (newLength < dataRemaining);

                    buffer = Arrays.copyOf(buffer, newLength);
                }

                // Append the rest of the header we have missing now.
                if (fillBuffer(dataRemaining)) {
                    ZipEntryHeader file2 = headerReader.build();
                    remainingBytes = file2.dataLength;
                    return file2;
                } else {
                    reachedEnd = true;
                    return headerReader.build();
                }
            } else {
                reachedEnd = true;
                return headerReader.build();
            }
        }

        // Once the end or the last entry is reached, a placeholder header with length -1 is
        // returned.
        return new ZipEntryHeader(null, -1L, -1, false, false, null);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remainingBytes > 0 && !reachedEnd) {
            // Caps the read to the entry's remaining bytes; a zero-byte read is taken as the end
            // of the stream.
            len = (int) Math.min(remainingBytes, len);
            int retLen = Math.max(0, super.read(b, off, len));
            remainingBytes -= retLen;
            if (retLen == 0) {
                reachedEnd = true;
                return 0;
            }

            return retLen;
        }

        return -1;
    }

    // Fills the buffer with the number of bytes required and
    // give the data to the header reader.
    public final boolean fillBuffer(int len) throws IOException {
        // A second read is tried once for a short read; if it still falls short, only the bytes
        // first read are fed and false is returned.
        int headerRead = readSome(buffer, 0, len);
        if (headerRead != len) {
            int lengthRemaining = len - headerRead;
            int numRead = readSome(buffer, headerRead, lengthRemaining);
            if (numRead != lengthRemaining) {
                headerReader.feed(buffer, 0, headerRead);
                return false;
            }
        }

        headerReader.feed(buffer, 0, len);
        return true;
    }

    // Returns the number of bytes read, never negative.
    public final int readSome(byte[] b, int off, int len) throws IOException {
        return Math.max(0, super.read(b, off, len));
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }
}
