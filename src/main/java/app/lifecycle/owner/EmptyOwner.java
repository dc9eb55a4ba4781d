package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import c.p.c.l_2;
import c.s.h_2;
import c.s.v;

/**
 * Shared placeholder host. getContext and K throw UnsupportedOperationException, so callers must
 * not use them on INSTANCE.
 */
public class EmptyOwner implements HostActivity {

    public static final EmptyOwner INSTANCE = new EmptyOwner();

    @Override
    public l_2 getFragment() {
        return StatusBarLifecycle.toFragment(this);
    }

    @Override
    public AppCompatActivity getActivity() {
        // StatusBarLifecycle.toActivity returns null, so this is always null.
        return StatusBarLifecycle.toActivity(this);
    }

    @Override
    public h_2 d() {
        return v.n.t;
    }

    @Override
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <I, O> c.a.e.d_2<I> K(c.a.e.g.a_2<I, O> contract, c.a.e.b_2<O> callback) {
        throw new UnsupportedOperationException();
    }
}
