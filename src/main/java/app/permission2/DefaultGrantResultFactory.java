package app.permission2;

import android.app.Activity;
import app.media2.AppHelper;

public class DefaultGrantResultFactory implements SinglePermissionGrantResult.GrantResultFactory {

    public static final DefaultGrantResultFactory INSTANCE = new DefaultGrantResultFactory();

    @Override
    public void onRequestPermission(String permission, Activity activity) {
        /*nothing to do*/
    }

    @Override
    public SinglePermissionGrantResult createResult(boolean granted, Activity activity) {
        // Ignores granted and rechecks through AppHelper.canDrawOverlays, returning only the shared GRANTED or
        // DENIED.
        return AppHelper.canDrawOverlays(activity) ? SinglePermissionGrantResult.GRANTED : SinglePermissionGrantResult.DENIED;
    }
}
