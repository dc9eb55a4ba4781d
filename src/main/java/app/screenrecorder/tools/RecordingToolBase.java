/*
 * Shared lifecycle for floating recording tools: show builds a fresh floating view through the
 * subclass and displays it, release removes it, and a recording that finishes or fails releases it
 * too. The capture trigger methods map straight onto these.
 */
package app.screenrecorder.tools;

import app.floating.FloatingViewHolder;
import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;

import com.google.common.base.Optional;

public abstract class RecordingToolBase implements RecorderListener, app.screenrecorder.trigger.CaptureTrigger {

  public FloatingViewHolder recordingTool;

  @Override
  public void onRecordingFailed(Throwable error) {
    release();
  }

  @Override
  public void onRecordingFinished(RecordingOutput result) {
    release();
  }

  public abstract String getPreferenceKey();

  public abstract FloatingViewHolder createRecordingTool();

  public void show() {
    // Releasing first means a second call to show does not leave the older floating view on
    // screen.
    release();
    timber.log.Timber.d("Displaying recording tool=%s", this.getClass().getSimpleName());
    recordingTool = createRecordingTool();
    recordingTool.show();
  }

  public boolean isRunning() {
    // Reports the holder's attached flag; with no holder, fromNullable is absent and or yields
    // false.
    return (Boolean) Optional.fromNullable(recordingTool)
      .transform(ValueFieldExtractor.INSTANCE)
      .or(Boolean.FALSE);
  }

  public void release() {
    if (recordingTool != null) {
      recordingTool.remove();
      recordingTool = null;
      timber.log.Timber.d("Removed recordingTool=%s", getClass().getSimpleName());
    }
  }

  /** Alias of isRunning. */
  @Override
  public boolean isActive() {
    return isRunning();
  }

  /** Alias of release. */
  @Override
  public void deactivate() {
    release();
  }

  /** Shows the tool afresh. */
  @Override
  public void reset() {
    show();
  }
}
