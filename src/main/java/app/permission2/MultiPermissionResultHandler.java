/*
 * Consumer that ignores its argument and, only when the requestor's host field is non-null, runs
 * MultiPermissionHandler with that host and the same result map.
 */
package app.permission2;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import java.util.Optional;

import java.util.Map;

public final class MultiPermissionResultHandler
        implements java.util.function.Consumer {

    public final ManifestMultiplePermissionsRequestor requestor;
    public final Map results;

    public MultiPermissionResultHandler(ManifestMultiplePermissionsRequestor requestor, Map results) {
        this.requestor = requestor;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        // A null requestor throws NullPointerException at requestor.host.
        Optional.ofNullable(requestor.host).ifPresent(new MultiPermissionHandler(requestor, results));
    }
}
