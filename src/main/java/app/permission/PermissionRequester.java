package app.permission;

import app.media2.AppHelper;

public class PermissionRequester {

    public PermissionRequest request;
    /**
     * -1 means no request is in progress, making proceed a no-op.
     */
    public int index = -1;

    public final void proceed() {
        if ((request != null) && (index != -1)) {
            // Reports immediately while the current permission still needs requesting unless the
            // type says to skip; otherwise moves on.
            if (request.permissions.get(index).isNotGranted(request.host.getContext()) && !request.requestType.isSkipped()) {
                request.callback.onResult(new PermissionResult(request));
            } else {
                next();
            }
        }
    }

    public final void requestCurrent() {
        // Requires start to have set the request and index first.
        Permission currentPermission = request.permissions.get(index);
        // Requests only when still needed; otherwise skips ahead.
        if (currentPermission.isNotGranted(request.host.getContext())) {
            currentPermission.request(request);
        } else {
            next();
        }
    }

    public final void next() {
        // With three permissions, indexes 0 and 1 advance, index 2 reports the result.
        if (index < request.permissions.size() - 1) {
            // There are other unchecked permissions. Proceed to the next one.
            index++;

            requestCurrent();
        } else {
            // All permissions have been handled; report the result.
            request.callback.onResult(new PermissionResult(request));
        }
    }

    /** Alias of start. */
    public void request(PermissionRequest request) {
        start(request);
    }

    /** Alias of proceed, called when a permission screen returns. */
    public void onResult() {
        proceed();
    }

    public void start(PermissionRequest request) {
        // Empty requests are logged and get no callback at all.
        if (request.permissions.isEmpty()) {
            timber.log.Timber.e("No permissions specified in request");
            return;
        }

        // A true result means nothing still needs requesting, so the callback runs without
        // requesting.
        if (AppHelper.hasPermissions(request.host.getContext(), request.permissions)) {
            request.callback.onResult(new PermissionResult(request));
        } else {
            this.index = 0;
            this.request = request;

            // Start with the first permission.
            requestCurrent();
        }
    }
}
