/*
 * Value for the outcome of one permission request: whether it was granted, plus a mutable flag
 * that RationaleGrantResultFactory sets. GRANTED and DENIED are shared instances, and the nested
 * GrantResultFactory builds results from the launcher's Boolean and an activity.
 */
package app.permission2;

import android.app.Activity;

public class SinglePermissionGrantResult {

    /**
     * Shared by every caller; their flag stays false unless code writes it, which every holder
     * would then see.
     */
    public static final SinglePermissionGrantResult GRANTED = new SinglePermissionGrantResult(true);
    public static final SinglePermissionGrantResult DENIED = new SinglePermissionGrantResult(false);

    /**
     * Public and mutable, unlike permissionGranted; in this code only RationaleGrantResultFactory
     * sets it, and only on fresh instances.
     */
    public boolean permissionPermanentlyDeniedBeforeRequest;
    public final boolean permissionGranted;

    public SinglePermissionGrantResult(boolean permissionGranted) {
        this.permissionGranted = permissionGranted;
    }

    @Override
    public String toString() {
        return "SinglePermissionGrantResult{" +
                "permissionGranted=" + permissionGranted +
                ", permissionPermanentlyDeniedBeforeRequest=" + permissionPermanentlyDeniedBeforeRequest +
                '}';
    }

    /**
     * A factory may keep state from onRequestPermission for createResult, as
     * RationaleGrantResultFactory does.
     */
    public interface GrantResultFactory {

        void onRequestPermission(String permission, Activity activity);

        /**
         * RationaleGrantResultFactory treats true as granted, while DefaultGrantResultFactory
         * ignores the flag.
         */
        SinglePermissionGrantResult createResult(boolean rationaleShown, Activity activity);

        /**
         * The name the requestors call onRequestPermission by, before launching the request.
         */
        default void prepare(String permission, Activity activity) {
            onRequestPermission(permission, activity);
        }

    }
}
