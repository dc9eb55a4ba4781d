/*
 * Passes a media projection result, through ProjectionResultConsumer, to the requester pending on
 * the given MayIImpl, which handles the result and finishes.
 */
package app.ui.permission;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.common.permission.MayIImpl;

import java.util.Optional;

public final class MediaProjectionCallback implements androidx.activity.result.ActivityResultCallback {

    public final MayIImpl permission;

    public MediaProjectionCallback(MayIImpl permission) {
        this.permission = permission;
    }

    @Override
    public void onActivityResult(Object result) {
        MediaProjectionResponse response = (MediaProjectionResponse) result;
        // If no requester is pending, the response is dropped.
        Optional.ofNullable(permission.pendingResponse).ifPresent(new ProjectionResultConsumer(response));
    }
}
