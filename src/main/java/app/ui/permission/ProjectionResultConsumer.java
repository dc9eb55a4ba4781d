/*
 * Hands a media projection response to the requester, which must be a RequestPermissionsActivity,
 * and then finishes that activity.
 */
package app.ui.permission;

import androidx.annotation.NonNull;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import java.util.function.Consumer;

public final class ProjectionResultConsumer implements Consumer<PermissionRequester> {

    @NonNull
    public final MediaProjectionResponse response;

    public ProjectionResultConsumer(@NonNull MediaProjectionResponse response) {
        this.response = response;
    }

    @Override
    public void accept(PermissionRequester requester) {
        // Any requester that is not a RequestPermissionsActivity throws ClassCastException.
        RequestPermissionsActivity activity = (RequestPermissionsActivity) requester;
        // The finally block makes the activity finish even if handling throws; the exception still
        // propagates.
        try {
            activity.handleMediaProjectionResponse(response);
        } finally {
            activity.finish();
        }
    }
}
