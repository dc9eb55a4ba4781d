/*
 * Injects the main activity's members once its context becomes available: the component from
 * generatedComponent() is cast to MainActivityInjector and injects the activity.
 */
package app.main;

import android.content.Context;

import com.tools.screenshot.main.Hilt_MainActivity;
import com.tools.screenshot.main.MainActivity;

public class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_MainActivity activity;

  public ActivityInjector(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_MainActivity activity = this.activity;

    // The flag is set before injecting, so a repeated context callback does not inject a second
    // time.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
    }
  }
}
