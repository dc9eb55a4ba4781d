/*
 * Consumer applied to a requestor's host after a multiple-permission result; it checks the
 * requestor, casts its argument to HostActivity and reads the host's activity, holding the result
 * map alongside.
 */
package app.permission2;

import com.zaltaza.android.wheelie.mayI.ManifestMultiplePermissionsRequestor;

import app.lifecycle.owner.HostActivity;

import java.util.Map;
import java.util.Objects;

public final class MultiPermissionHandler
        implements java.util.function.Consumer {

    public final ManifestMultiplePermissionsRequestor requestor;
    public final Map results;

    public MultiPermissionHandler(ManifestMultiplePermissionsRequestor requestor, Map results) {
        this.requestor = requestor;
        this.results = results;
    }

    @Override
    public final void accept(Object obj) {
        ManifestMultiplePermissionsRequestor requestor = this.requestor;
        // ClassCastException for any argument that is not a HostActivity.
        HostActivity host = (HostActivity) obj;
        Objects.requireNonNull(requestor);
        // For a FragmentOwner host this throws IllegalStateException when the fragment is
        // detached.
        host.getActivity();
        // Always ends in a NullPointerException
        Objects.requireNonNull(null);
        throw null;
    }
}
