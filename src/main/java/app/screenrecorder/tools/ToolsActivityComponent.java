/*
 * Injection entry point that fills the dependencies of a recording tools activity.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public interface ToolsActivityComponent {

  void inject(RecordingToolsActivity activity);
}
