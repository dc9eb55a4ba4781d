/*
 * Receives the result of the overlay permission request and, only when the permission was granted,
 * has the recording tool preference restore its state; a denial changes nothing.
 */
package app.screenrecorder.tools;

import app.permission2.SinglePermissionGrantResult;
import app.permission2.PermissionLifecycleObserver.PermissionResultCallback;

import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;

public final class RecordingToolPreferenceCallback implements PermissionResultCallback {

  public final RecordingToolPreference preference;

  public RecordingToolPreferenceCallback(RecordingToolPreference preference) {
    this.preference = preference;
  }

  @Override
  public final void onResult(SinglePermissionGrantResult result) {
    final RecordingToolPreference preference = this.preference;
    if (result.permissionGranted) {
      preference.restoreState();
    }
  }
}
