/*
 * Host tied to no screen: its lifecycle is the whole process's, from ProcessLifecycleOwner, and
 * its fragment and activity lookups go through StatusBarLifecycle.
 */
package app.lifecycle.owner;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shared placeholder host. getContext and registerForActivityResult throw UnsupportedOperationException, so callers must
 * not use them on INSTANCE.
 */
public class EmptyOwner implements HostActivity {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final EmptyOwner INSTANCE = new EmptyOwner();

    @Override
    public Fragment getFragment() {
        return StatusBarLifecycle.toFragment(this);
    }

    @Override
    public AppCompatActivity getActivity() {
        return StatusBarLifecycle.toActivity(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Observers bound here follow the app process moving between foreground and background;
        // ProcessLifecycleOwner never dispatches ON_DESTROY, so an onDestroy handler bound through
        // this host does not run.
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    /**
     * Code that reads a context from a host, such as ContextSupplier and StringContextSupplier,
     * fails on this host with UnsupportedOperationException.
     */
    @Override
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultCallback<O> callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(androidx.activity.result.contract.ActivityResultContract<I, O> contract, androidx.activity.result.ActivityResultRegistry registry, androidx.activity.result.ActivityResultCallback<O> callback) {
        throw new UnsupportedOperationException();
    }
}
