/*
 * Middle step of a single-permission result: applied to the requestor's pending request, it looks
 * up the requestor's host and, only if one is present, runs GrantResultHandler with that request
 * and the launcher's Boolean.
 */
package app.permission2;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

public final class PermissionResultHandler
        implements java.util.function.Consumer {

    public final AbstractSinglePermissionRequestor requestor;
    public final Boolean rationaleShown;

    public PermissionResultHandler(AbstractSinglePermissionRequestor requestor, Boolean rationaleShown) {
        this.requestor = requestor;
        this.rationaleShown = rationaleShown;
    }

    @Override
    public final void accept(Object obj) {
        // ifPresent skips delivery when there is no host; the cast throws ClassCastException if
        // the pending request is not a RequestCallback.
        requestor.getHost().ifPresent(new GrantResultHandler((AbstractSinglePermissionRequestor.RequestCallback) obj, rationaleShown));
    }
}
