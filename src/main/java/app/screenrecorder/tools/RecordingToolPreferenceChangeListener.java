/*
 * Decides whether toggling a recording tool preference goes through. Turning it off, or on when it
 * is already stored as enabled, goes to syncTool, whose result becomes the answer. Any other
 * switch-on needs the overlay permission: if it is held, the preference restores its state; if
 * not, a dialog offers to request it.
 */
package app.screenrecorder.tools;

import androidx.preference.Preference;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.media2.AppHelper;

public final class RecordingToolPreferenceChangeListener
  implements Preference.OnPreferenceChangeListener {

  public final RecordingToolPreference preference;

  public RecordingToolPreferenceChangeListener(RecordingToolPreference preference) {
    this.preference = preference;
  }

  @Override
  public final boolean onPreferenceChange(Preference pref, Object newValue) {
    final RecordingToolPreference preference = this.preference;
    // The new value is read through its string form, so only the text true, in any letter case,
    // counts as on.
    if (Boolean.parseBoolean(newValue.toString())) {
      if (preference.isStoredEnabled()) {
        return preference.syncTool(true);
      }

      if (AppHelper.canDrawOverlays(preference.getContext())) {
        preference.restoreState();
      } else {
        final MaterialAlertDialogBuilder prompt
          = new MaterialAlertDialogBuilder(preference.fragment.requireContext());

        prompt.setMessage(R.string.overlay_permission_banner_message);
        prompt.setPositiveButton(R.string.grant_permission, new OverlayPermissionDialogClickListener(preference))
          .setNegativeButton(android.R.string.cancel, null)
          .create()
          .show();
      }
      // The change is rejected here whether or not the permission was already held.
      return false;
    }

    return preference.syncTool(false);
  }
}
