/*
 * Names Application.ActivityLifecycleCallbacks in this package without adding any methods.
 */
package app.lifecycle;

import android.app.Application;

public interface LifecycleCallbacks extends Application.ActivityLifecycleCallbacks {

}
