package app.navigation2;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.p.c.Fragment;
import c.u.e_2;
import c.u.NavOptions;
import c.u.Navigator;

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
        // Wraps the controller of the host of the given fragment, using that fragment's context.
        return new NavControllerWrapper(fragment.w1(), NavHostFragment.M1(fragment));
    }

    // region [----- OVERRIDDEN FUNCTIONS -----]

    @Override
    public e_2 d(int id) {
        try {
            return delegate.d(id);
        } catch (RuntimeException e) {
            n.a.a_2.d.e(e);
        }

        return null;
    }

    @Override
    public void f(int resId) {
        try {
            delegate.f(resId);
        } catch (IllegalArgumentException e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public void g(int resId, Bundle args) {
        try {
            delegate.g(resId, args);
        } catch (IllegalArgumentException e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public void h(int resId, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
        try {
            delegate.h(resId, args, navOptions, extras);
        } catch (Exception e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public boolean j() {
        return delegate.j();
    }

    // endregion [/OVERRIDDEN FUNCTIONS]
}
