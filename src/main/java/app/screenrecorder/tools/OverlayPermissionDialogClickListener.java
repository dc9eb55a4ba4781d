/*
 * Handles the positive button of the overlay permission prompt by asking the preference's fragment
 * to request the permission, with a callback that restores the preference once it is granted.
 */
package app.screenrecorder.tools;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;

import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;

public final class OverlayPermissionDialogClickListener
  implements DialogInterface.OnClickListener {

  public final RecordingToolPreference preference;

  public OverlayPermissionDialogClickListener(RecordingToolPreference preference) {
    this.preference = preference;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    final RecordingToolPreference preference = this.preference;
    try {
      preference.fragment.overlayPermissionRequestor.request(
        null,
        new RecordingToolPreferenceCallback(preference)
      );
    } catch (ActivityNotFoundException exception) {
      // If the request throws ActivityNotFoundException, the fragment's own activity result
      // launcher is launched instead, with null input and options.
      preference.fragment.activityResultLauncher.launch(null, null);
    }
  }
}
