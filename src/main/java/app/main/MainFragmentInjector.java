/*
 * Contract for a component that injects the dependencies of a MainFragment.
 */
package app.main;

import com.tools.screenshot.main.MainFragment;

public interface MainFragmentInjector {

  void inject(MainFragment mainFragment);
}
