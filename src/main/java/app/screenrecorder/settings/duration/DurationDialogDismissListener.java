/*
 * Refreshes the limited-duration preference's summary when the duration dialog closes.
 */
package app.screenrecorder.settings.duration;

import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

import android.content.DialogInterface;

public final class DurationDialogDismissListener implements DialogInterface.OnDismissListener {

  public final LimitedDurationRecordingPreference preference;

  public DurationDialogDismissListener(LimitedDurationRecordingPreference preference) {
    this.preference = preference;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    final LimitedDurationRecordingPreference preference = this.preference;
    // A dismiss listener runs however the dialog closes, OK or cancel, so the summary shows
    // whatever is stored afterwards.
    preference.updateSummary(preference.getContext());
  }
}
