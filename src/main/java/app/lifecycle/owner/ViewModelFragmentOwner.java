/*
 * Fragment host whose lifecycle is the fragment's view lifecycle, so observers bound through it
 * end with the view rather than with the fragment.
 */
package app.lifecycle.owner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public class ViewModelFragmentOwner extends FragmentOwner {

    public ViewModelFragmentOwner(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Lifecycle getLifecycle() {
        // Throws IllegalStateException while the fragment has no view.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        // Binding through this host must therefore wait until the view exists, between
        // onCreateView and onDestroyView.
        return viewLifecycleOwner.getLifecycle();
    }
}
