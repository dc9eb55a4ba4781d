/*
 * Declares the injection call through which the home fragment receives its dependencies.
 */
package app.core.home;

import com.tools.screenshot.home.HomeFragment;

/**
 * Fragment-level injector for this feature's fragments; the fragment component implements it.
 */
public interface HomeFragmentInjector {

    void inject(HomeFragment homeFragment);
}
