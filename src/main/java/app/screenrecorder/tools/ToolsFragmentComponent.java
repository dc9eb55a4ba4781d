/*
 * Injection entry point that fills the dependencies of a recording tools fragment.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

public interface ToolsFragmentComponent {

  void inject(RecordingToolsFragment fragment);
}
