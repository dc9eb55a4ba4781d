package app.permission2;

import android.app.Activity;

public class DefaultGrantResultFactory implements SinglePermissionGrantResult.GrantResultFactory {

    public static final DefaultGrantResultFactory INSTANCE = new DefaultGrantResultFactory();

    @Override
    public void onRequestPermission(String permission, Activity activity) {
        /*nothing to do*/
    }

    @Override
    public SinglePermissionGrantResult createResult(boolean granted, Activity activity) {
        // Ignores granted and rechecks through c.d0.f_2.c, returning only the shared GRANTED or
        // DENIED.
        return c.d0.f_2.c(activity) ? SinglePermissionGrantResult.GRANTED : SinglePermissionGrantResult.DENIED;
    }
}
