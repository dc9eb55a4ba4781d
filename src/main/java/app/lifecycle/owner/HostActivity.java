package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Common view over activity, fragment and placeholder owners; getFragment and getActivity can be
 * null.
 */
public interface HostActivity extends LifecycleOwner, androidx.activity.result.ActivityResultCaller {

    androidx.fragment.app.Fragment getFragment();

    AppCompatActivity getActivity();

    Context getContext();

}
