/*
 * When an activity started through the fragment's result launcher returns, each tool preference of
 * the fragment reloads its state.
 */
package app.screenrecorder.tools;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.GlHelper;

import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;

public final class RecordingToolsResultListener implements ActivityResultCallback<ActivityResult> {

  public final RecordingToolsFragment fragment;

  public RecordingToolsResultListener(RecordingToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(ActivityResult result) {
    final RecordingToolsFragment fragment = this.fragment;
    // The result code and data are never read, so a cancelled result also triggers the reload.
    GlHelper.forEachSafely(fragment.toolPreferences, RecordingToolPreference::reloadState);
  }
}
