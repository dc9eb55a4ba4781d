/*
 * Builds, on demand, the RuntimeException that names a tree uri yielding no ID, for
 * Optional.orElseThrow, so the message is only formatted on failure.
 */
package app.data.uri;

import android.net.Uri;

import java.util.function.Supplier;

public final class TreeUriErrorSupplier implements Supplier<RuntimeException> {
    public final Uri uri;

    public TreeUriErrorSupplier(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final RuntimeException get() {
        return new RuntimeException("Could not get ID from tree uri=" + this.uri);
    }
}
