/*
 * Injection target through which ActivityInjector fills the permission activity's dependencies.
 */
package app.capture.permission;

import com.tools.screenshot.service.permission.RequestPermissionsActivity;

public interface PermissionActivityInjectable {
    void inject(RequestPermissionsActivity activity) ;
}
