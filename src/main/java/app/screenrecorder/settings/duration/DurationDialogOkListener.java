/*
 * Handles the duration dialog's OK button and saves the amount and unit only when the amount field
 * shows no validation error.
 */
package app.screenrecorder.settings.duration;

import android.content.DialogInterface;

import app.databinding.ChipInputBinding;

import java.util.Optional;

public final class DurationDialogOkListener implements DialogInterface.OnClickListener {

  public final ChipInputBinding prefs;
  public final DurationSettings settings;

  public DurationDialogOkListener(ChipInputBinding prefs, DurationSettings settings) {
    this.prefs = prefs;
    this.settings = settings;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    final ChipInputBinding prefs = this.prefs;
    final DurationSettings settings = this.settings;
    // AmountTextWatcher sets the error to null for a valid amount, so an empty Optional means the
    // text is 1 to 100.
    Optional<CharSequence> error = Optional.ofNullable(prefs.input.getError());
    if (!error.isPresent()) {
      // getText may be null; the Optional then skips saving.
      Optional.ofNullable(prefs.input.getText())
          .map(CharSequence::toString)
          .ifPresent(new DurationAmountConsumer(
              prefs, settings));
    }
  }
}
