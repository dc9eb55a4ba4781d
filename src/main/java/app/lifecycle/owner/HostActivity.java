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

    /**
     * The activity that permission requests are prepared against.
     */
    default AppCompatActivity getRequestContext() {
        return getActivity();
    }

    /**
     * The same as getLifecycle, under the name some observers call it by.
     */
    default androidx.lifecycle.Lifecycle getLifecycleDelegates() {
        return getLifecycle();
    }

    /**
     * The same as getFragment, under the name BaseActivity overrides.
     */
    default androidx.fragment.app.Fragment getStatusBarLifecycle() {
        return getFragment();
    }

}
