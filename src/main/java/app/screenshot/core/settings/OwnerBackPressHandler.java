/*
 * Stateless singleton consumer that looks up the NavController for the owner's fragment and
 * navigates up. findNavController throws if the fragment is not inside a navigation host.
 */
package app.screenshot.core.settings;

import androidx.navigation.fragment.NavHostFragment;

import app.lifecycle.owner.HostActivity;

import java.util.function.Consumer;

/**
 * Goes up one screen in the owner fragment's navigation graph.
 */
public final class OwnerBackPressHandler implements Consumer<HostActivity> {

    public static final OwnerBackPressHandler INSTANCE = new OwnerBackPressHandler();

    @Override
    public void accept(HostActivity owner) {
        NavHostFragment.findNavController(owner.getFragment()).navigateUp();
    }
}
