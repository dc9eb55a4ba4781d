package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import c.p.c.l_2;
import c.s.h_2;

/**
 * Host that takes its activity, context and K from the wrapped fragment.
 */
public class FragmentOwner implements HostActivity {

    public final l_2 fragment;

    public FragmentOwner(l_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public l_2 getFragment() {
        return fragment;
    }

    @Override
    public AppCompatActivity getActivity() {
        // Throws ClassCastException if u1() returns an activity that is not an AppCompatActivity.
        return (AppCompatActivity) fragment.u1();
    }

    @Override
    public h_2 d() {
        return fragment.b0_2;
    }

    @Override
    public Context getContext() {
        return fragment.w1();
    }

    @Override
    public <I, O> c.a.e.d_2<I> K(c.a.e.g.a_2<I, O> contract, c.a.e.b_2<O> callback) {
        return fragment.K(contract, callback);
    }
}
