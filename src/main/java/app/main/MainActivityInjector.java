/*
 * Contract that ActivityInjector casts the activity's component to, so it can inject MainActivity.
 */
package app.main;

import com.tools.screenshot.main.MainActivity;

public interface MainActivityInjector {

  void inject(MainActivity mainActivity);
}
