/*
 * First step of a single-permission result: the launcher's Boolean arrives here and, only if the
 * requestor still has a pending request, moves on to PermissionResultHandler and then
 * GrantResultHandler.
 */
package app.permission2;

import com.zaltaza.android.wheelie.mayI.AbstractSinglePermissionRequestor;

import java.util.Optional;

public final class RequestorCallback
        implements androidx.activity.result.ActivityResultCallback {

    public final AbstractSinglePermissionRequestor requestor;

    public RequestorCallback(AbstractSinglePermissionRequestor requestor) {
        this.requestor = requestor;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // (Boolean) obj throws ClassCastException for any other result type; a null result passes
        // the cast and is carried along.
        Optional.ofNullable(requestor.pendingRequest).ifPresent(new PermissionResultHandler(requestor, (Boolean) obj));
    }
}
