/*
 * Runs dependency injection on a recording tools activity through the activity's generated
 * component once its context becomes available.
 */
package app.screenrecorder.tools;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.screenrecorder.tools.Hilt_RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public class ToolsActivityInjector implements OnContextAvailableListener {

  public final Hilt_RecordingToolsActivity activity;

  public ToolsActivityInjector(Hilt_RecordingToolsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_RecordingToolsActivity activity = this.activity;
    // The injected flag limits injection to one run even if the listener fires again; it is set
    // before inject is called.
    if (!activity.injected) {
      activity.injected = true;
      ((ToolsActivityComponent) activity.generatedComponent())
        .inject((RecordingToolsActivity) activity);
    }
  }
}
