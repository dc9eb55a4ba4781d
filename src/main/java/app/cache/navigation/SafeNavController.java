/*
 * NavController subclass that forwards calls to a wrapped controller and logs failures through
 * Timber instead of letting them propagate. Only the overridden methods reach the wrapped
 * controller; any other NavController method runs on this instance's own state, built from the
 * context.
 */
package app.cache.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public class SafeNavController extends NavController {
    public final NavController navController;

    public SafeNavController(Context context, NavController navController) {
        super(context);
        this.navController = navController;
    }

    @Override
    public NavBackStackEntry getBackStackEntry(int destId) {
        NavBackStackEntry navDestination;
        // Any RuntimeException, such as the one for a destination missing from the back stack, is
        // logged and turned into a null result. Callers must check for null.
        try {
            navDestination = navController.getBackStackEntry(destId);
        } catch (RuntimeException e) {
            timber.log.Timber.e(e);
            navDestination = null;
        }
        return navDestination;
    }

    @Override
    public void navigate(int i) {
        // Only IllegalArgumentException is caught here and in the Bundle overload; other
        // exceptions still reach the caller.
        try {
            navController.navigate(i);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, Bundle args) {
        try {
            navController.navigate(resId, args);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        // This overload catches every Exception, not only IllegalArgumentException.
        try {
            navController.navigate(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public boolean navigateUp() {
        // This call has no try, so any exception thrown by navigateUp reaches the caller.
        return navController.navigateUp();
    }
}
