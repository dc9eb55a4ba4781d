/*
 * Static counterparts of the ActivityLifecycleCallbacks methods that take the callbacks instance
 * as first argument; every body is empty, so each call returns at once with no effect on the
 * instance, the activity or the bundle.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleDispatch {

    public static void onActivityCreated(LifecycleCallbacks instance, Activity activity, Bundle savedInstanceState) {

    }

    public static void onActivityStarted(LifecycleCallbacks instance, Activity activity) {

    }

    public static void onActivityResumed(LifecycleCallbacks instance, Activity activity) {

    }

    public static void onActivityPaused(LifecycleCallbacks instance, Activity activity) {

    }

    public static void onActivitySaveInstanceState(LifecycleCallbacks instance, Activity activity, Bundle savedInstanceState) {

    }

    public static void onActivityStopped(LifecycleCallbacks instance, Activity activity) {

    }

    public static void onActivityDestroyed(LifecycleCallbacks instance, Activity activity) {

    }

}
