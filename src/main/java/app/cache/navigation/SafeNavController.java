package app.cache.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import c.u.e_2;
import c.u.o;
import c.u.q;

/**
 * Wraps another NavController and forwards calls to it, logging failures instead of letting them
 * propagate.
 */
public class SafeNavController extends NavController {
    public final NavController navController;

    public SafeNavController(Context context, NavController navController) {
        super(context);
        this.navController = navController;
    }

    @Override
    public e_2 d(int destId) {
        e_2 navDestination;
        try {
            // A RuntimeException here yields null, so callers must handle a null destination.
            navDestination = navController.d(destId);
        } catch (RuntimeException e) {
            n.a.a_2.d.e(e);
            navDestination = null;
        }
        return navDestination;
    }

    @Override
    public void f(int i) {
        try {
            navController.f(i);
        } catch (IllegalArgumentException e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public void g(int resId, Bundle args) {
        try {
            navController.g(resId, args);
        } catch (IllegalArgumentException e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public void h(int resId, Bundle args, o navOptions, q.a_2 navigatorExtras) {
        try {
            navController.h(resId, args, navOptions, navigatorExtras);
        } catch (Exception e) {
            n.a.a_2.d.e(e);
        }
    }

    @Override
    public boolean j() {
        return navController.j();
    }
}
