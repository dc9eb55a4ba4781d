/*
 * Unchecked exception whose message puts the uri first, followed by the caller's explanation.
 */
package app.data.uri;

import android.net.Uri;

public class UnknownUriException extends RuntimeException {
    public UnknownUriException(Uri uri, String message) {
        super(String.format("Unknown uri=%s. %s", uri, message));
    }

}
