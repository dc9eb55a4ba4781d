/*
 * Adapts a Fragment to HostActivity; the require calls mean activity and context reads work only
 * while the fragment is attached.
 */
package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Host that takes its activity, context and result launchers from the wrapped fragment.
 */
public class FragmentOwner implements HostActivity {

    /**
     * Read directly by ViewModelFragmentOwner, which swaps in the view lifecycle.
     */
    public final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * requireActivity also throws IllegalStateException when the fragment is not attached, so this
     * getter, and any result built through GrantResultHandler with this host, needs an attached
     * fragment.
     */
    @Override
    public AppCompatActivity getActivity() {
        // Throws ClassCastException if requireActivity() returns an activity that is not an AppCompatActivity.
        return (AppCompatActivity) fragment.requireActivity();
    }

    @Override
    public Lifecycle getLifecycle() {
        // The fragment's own lifecycle, which outlives its view; ViewModelFragmentOwner overrides
        // this with the view lifecycle.
        return fragment.getLifecycle();
    }

    @Override
    public Context getContext() {
        // requireContext throws IllegalStateException while the fragment is not attached.
        return fragment.requireContext();
    }

    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<O> callback) {
        // A fragment must register before it reaches CREATED; a later call throws
        // IllegalStateException.
        return fragment.registerForActivityResult(contract, callback);
    }

    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultRegistry registry, androidx.activity.result.ActivityResultCallback<O> callback) {
        return fragment.registerForActivityResult(contract, registry, callback);
    }
}
