/*
 * Reacts to the limited-duration switch. Turning it on inflates a dialog and binds its amount
 * field, input layout and unit chip group. It prefills them from DurationSettings and returns
 * false, so the preference does not store the new value itself. The dialog's OK listener saves
 * amount and unit, and its dismiss listener refreshes the summary. Turning it off removes both
 * stored keys, refreshes the summary and returns true.
 */
package app.screenrecorder.settings.duration;

import com.tools.screenshot.screenrecorder.settings.duration.LimitedDurationRecordingPreference;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.Preference;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tools.screenshot.R;
import app.databinding.ChipInputBinding;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Listen to changes to the preference state
 */
public final class DurationToggleListener implements Preference.OnPreferenceChangeListener {

  public final LimitedDurationRecordingPreference preference;

  public DurationToggleListener(LimitedDurationRecordingPreference preference) {
    this.preference = preference;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object onObject) {
    final LimitedDurationRecordingPreference self = this.preference;
    // parseBoolean is true only for "true" ignoring case; any other value counts as off.
    boolean on = Boolean.parseBoolean(onObject.toString());
    if (on) {
      Context context = preference.getContext();
      // Show the dialog to set all the options
      DurationSettings settings = self.durationHelper;
      DialogInterface.OnDismissListener dismissListener = new DurationDialogDismissListener(self);
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_limited_duration_rec, null, false);

      // Bind the dialog views; the id of the first missing one is reported
      int missingId = R.id.duration_amount_text_input_edit_text;
      TextInputEditText input = view.findViewById(R.id.duration_amount_text_input_edit_text);
      if (input != null) {
        missingId = R.id.duration_amount_text_input_layout;
        TextInputLayout inputLayout = view.findViewById(R.id.duration_amount_text_input_layout);
        if (inputLayout != null) {
          missingId = R.id.duration_unit_chip_group;
          ChipGroup chipGroup = view.findViewById(R.id.duration_unit_chip_group);
          if (chipGroup != null) {
            // The inflated root is cast to ConstraintLayout, so the layout's root must be one or a
            // ClassCastException follows.
            ChipInputBinding prefs = new ChipInputBinding((ConstraintLayout) view, input, inputLayout, chipGroup);

            // Set the amount
            prefs.input.setText(String.valueOf(settings.getAmount()));
            // The text is set before the watcher is added, so the prefilled amount is not checked
            // until the user edits it.
            prefs.input.addTextChangedListener(new AmountTextWatcher(prefs, null));

            // Populate the unit chips
            Map<DurationUnit, Chip> chipMap = new HashMap<>();
            // One chip is inflated per unit, in enum order SEC, MIN, HOUR.
            for (DurationUnit unit : DurationUnit.values()) {
              View chipView = LayoutInflater.from(context)
                  .inflate(R.layout.chip_limited_duration_unit, null, false);
              Objects.requireNonNull(chipView, "rootView");
              Chip chip = (Chip) chipView;
              // The chip's view id is the unit id (0, 1 or 2), so on OK getCheckedChipId maps back
              // to a unit through DurationUnit.fromId.
              chip.setId(unit.id);
              chip.setText(context.getString(unit.labelRes));
              prefs.chipGroup.addView(chip);
              chipMap.put(unit, chip);
            }

            // Check the default choice or previous stored choice of time unit
            Optional.ofNullable(chipMap.get(settings.getUnit()))
                .ifPresent(new ChipCheckedConsumer(prefs));

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
            builder.setTitle(R.string.limited_duration_rec_pref_title);
            builder.setView(prefs.root);
            builder.setPositiveButton(android.R.string.ok, new DurationDialogOkListener(prefs, settings));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setOnDismissListener(dismissListener);

            Dialog dialog = builder.create();
            dialog.show();
            // False keeps the preference framework from storing the switch value here; saving
            // happens in the OK listener.
            return false;
          }
        }
      }
      // Reached only when a lookup returned null; getResourceName turns missingId into the view's
      // resource name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      // Clear the stored duration
      DurationSettings settings = self.durationHelper;
      // Both keys are removed, so hasStoredDuration becomes false.
      settings.prefs.remove("pref_key_rec_duration_amount");
      settings.prefs.remove("pref_key_rec_duration_unit");
      // Update the summary text
      self.updateSummary(preference.getContext());
      // True lets the preference accept the switch-off.
      return true;
    }
  }
}
