/*
 * Forwards navigation calls to a delegate NavController and logs their failures through Timber
 * instead of letting them propagate. Only the overridden methods reach the delegate; navigateUp is
 * passed through with no catch.
 */
package app.navigation2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * Delegates to another {@link NavController} and logs navigation exceptions instead of throwing them.
 */
@Deprecated
public class NavControllerWrapper extends NavController {

    public final NavController delegate;

    public NavControllerWrapper(Context context, NavController delegate) {
        super(context);
        this.delegate = delegate;
    }

    public static NavControllerWrapper fromFragment(Fragment fragment) {
        // Uses the controller of the fragment's NavHostFragment; requireContext throws if the
        // fragment is not attached.
        return new NavControllerWrapper(fragment.requireContext(), NavHostFragment.findNavController(fragment));
    }

    // region [----- OVERRIDDEN FUNCTIONS -----]

    @Override
    public NavBackStackEntry getBackStackEntry(int id) {
        try {
            return delegate.getBackStackEntry(id);
        } catch (RuntimeException e) {
            timber.log.Timber.e(e);
        }

        // Reached when the delegate throws any RuntimeException, so callers must handle a null
        // entry.
        return null;
    }

    @Override
    public void navigate(int resId) {
        try {
            delegate.navigate(resId);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, Bundle args) {
        try {
            delegate.navigate(resId, args);
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void navigate(int resId, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
        try {
            // This overload catches every Exception, broader than the other navigate overloads.
            delegate.navigate(resId, args, navOptions, extras);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    @Override
    public boolean navigateUp() {
        return delegate.navigateUp();
    }

    // endregion [/OVERRIDDEN FUNCTIONS]
}
