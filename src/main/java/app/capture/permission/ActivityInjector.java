/*
 * Context-available listener that injects dependencies into the permission activity once, with the
 * activity's injected flag guarding against repeated callbacks.
 */
package app.capture.permission;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.service.permission.Hilt_RequestPermissionsActivity;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public class ActivityInjector implements OnContextAvailableListener {
    public final Hilt_RequestPermissionsActivity activity;

    public ActivityInjector(Hilt_RequestPermissionsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_RequestPermissionsActivity activity = this.activity;
        // The flag is set before inject, so a later context callback skips injection even if this
        // one fails partway.
        if(!activity.injected) {
            activity.injected = true;
            PermissionActivityInjectable component = (PermissionActivityInjectable) activity.generatedComponent();
            component.inject((RequestPermissionsActivity) activity);
        }
    }
}
