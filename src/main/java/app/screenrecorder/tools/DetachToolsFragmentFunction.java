/*
 * Wraps one recording tools fragment as a function that, given a capture service binding activity,
 * detaches that fragment from it.
 */
package app.screenrecorder.tools;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class DetachToolsFragmentFunction implements Function<CaptureServiceBindingActivity, Void> {

  public final RecordingToolsFragment fragment;

  public DetachToolsFragmentFunction(RecordingToolsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Void apply(CaptureServiceBindingActivity activity) {
    final RecordingToolsFragment fragment = this.fragment;
    activity.detachToolsFragment(fragment);
    // A Void result carries no value, so null is the only thing that can be returned.
    return null;
  }
}
