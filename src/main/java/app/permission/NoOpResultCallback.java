/*
 * Shared callback that ignores results; PermissionRequest.Builder uses it when no callback is set,
 * so built requests have a non-null callback.
 */
package app.permission;

public final class NoOpResultCallback implements ResultCallback {

    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public void onResult(PermissionResult result) {
        // Intentionally no-op.
    }
}
