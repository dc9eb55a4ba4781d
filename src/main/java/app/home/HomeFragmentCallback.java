/*
 * Callback that is given a HomeFragment to attach to.
 */
package app.home;

import com.tools.screenshot.home.HomeFragment;

public interface HomeFragmentCallback {
    void attach(HomeFragment homeFragment);
}
