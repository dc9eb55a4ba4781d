/*
 * An immutable holder of one update type number, read through the field or the getter.
 */
package app.update;

/**
 * The kind of update flow asked for: the store's flexible or immediate update type.
 */
public class AppUpdateRequest {

    public final int appUpdateType;

    public AppUpdateRequest(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public int getAppUpdateType() {
        return appUpdateType;
    }

    @Override
    public String toString() {
        // For example, type 1 prints AppUpdateRequest{appUpdateType=1}.
        return "AppUpdateRequest{appUpdateType=" + appUpdateType + '}';
    }
}
