/*
 * Holds, in final fields, what a Play update flow needs: the requested update type, the host
 * activity, a request code and the Play availability snapshot.
 */
package app.update.play;

import android.app.Activity;

import app.update.AppUpdateRequest;

public class PlayStoreAppUpdateRequest {

    public final AppUpdateRequest request;
    public final Activity activity;
    public final int requestCode;
    public final PlayStoreUpdateAvailability availability;

    public PlayStoreAppUpdateRequest(
            AppUpdateRequest request,
            Activity activity,
            int requestCode,
            PlayStoreUpdateAvailability availability
    ) {
        this.request = request;
        this.activity = activity;
        this.requestCode = requestCode;
        this.availability = availability;
    }

    @Override
    public String toString() {
        // Prints the request, activity and code inside a nested AppUpdateRequest{...} block,
        // followed by the availability.
        return "PlayStoreAppUpdateRequest{" +
                "super=" + "AppUpdateRequest{" +
                "requestedAppUpdateType=" + request +
                ", activity=" + activity +
                ", reqCode=" + requestCode +
                '}' +
                ", appUpdateAvailability=" + availability +
                '}';
    }
}
