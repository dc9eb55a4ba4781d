package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import c.s.l_2;

/**
 * Common view over activity, fragment and placeholder owners; getFragment and getActivity can be
 * null.
 */
public interface HostActivity extends l_2, c.a.e.c_2 {

    c.p.c.l_2 getFragment();

    AppCompatActivity getActivity();

    Context getContext();

}
