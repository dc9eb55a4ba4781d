package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import c.p.c.l_2;
import c.s.h_2;

/**
 * Host backed by one AppCompatActivity, which also serves as its Context and receives K calls
 * directly.
 */
public class ActivityContextHandler implements HostActivity {

    public final AppCompatActivity activity;

    public ActivityContextHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public l_2 getFragment() {
        // StatusBarLifecycle.toFragment always returns null, so this host reports no fragment.
        return StatusBarLifecycle.toFragment(this);
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public h_2 d() {
        return activity.p;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public <I, O> c.a.e.d_2<I> K(c.a.e.g.a_2<I, O> contract, c.a.e.b_2<O> callback) {
        return activity.K(contract, callback);
    }
}
