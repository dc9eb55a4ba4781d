/*
 * Adapts one AppCompatActivity to HostActivity: lifecycle, context and result registration all
 * come straight from the activity, while the fragment lookup goes through StatusBarLifecycle.
 */
package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

/**
 * Host backed by one AppCompatActivity, which also serves as its Context and receives registerForActivityResult calls
 * directly.
 */
public class ActivityContextHandler implements HostActivity {

    /**
     * Fixed at construction and read by every getter, so a null activity makes getLifecycle and
     * registerForActivityResult throw NullPointerException.
     */
    public final AppCompatActivity activity;

    public ActivityContextHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Fragment getFragment() {
        return StatusBarLifecycle.toFragment(this);
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Observers bound through this host follow the activity itself, so they see ON_DESTROY
        // whenever the activity is destroyed, a configuration change included.
        return activity.getLifecycle();
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * androidx requires this registration before the activity reaches STARTED; a later call throws
     * IllegalStateException, so callers must register while the activity is being created.
     */
    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<O> callback) {
        return activity.registerForActivityResult(contract, callback);
    }

    /**
     * Same timing rule; this variant lets the caller supply its own ActivityResultRegistry.
     */
    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultRegistry registry, androidx.activity.result.ActivityResultCallback<O> callback) {
        return activity.registerForActivityResult(contract, registry, callback);
    }
}
