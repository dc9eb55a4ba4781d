/*
 * Activity-result callback for a multiple-permission request: it casts the result to a Map,
 * requires a non-null requestor, then wraps both in a MultiPermissionResultHandler passed to
 * Optional.ifPresent.
 */
package app.permission2;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import java.util.Optional;

import java.util.Map;
import java.util.Objects;

public final class MultiPermissionCallback
        implements androidx.activity.result.ActivityResultCallback {

    public final ManifestMultiplePermissionsRequestor requestor;

    public MultiPermissionCallback(ManifestMultiplePermissionsRequestor requestCallback) {
        requestor = requestCallback;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ManifestMultiplePermissionsRequestor requestor = this.requestor;
        // Throws ClassCastException if the launcher delivers anything other than a Map.
        Map map = (Map) obj;
        // A null requestor fails here with NullPointerException.
        Objects.requireNonNull(requestor);
        Optional.ofNullable(null).ifPresent(new MultiPermissionResultHandler(requestor, map));
    }
}
