/*
 * Turns the dialog's amount text into a number and, if a unit chip is checked, saves both through
 * SaveDurationConsumer.
 */
package app.screenrecorder.settings.duration;

import app.databinding.ChipInputBinding;

import java.util.function.Consumer;

public final class DurationAmountConsumer implements Consumer<String> {

  public final ChipInputBinding prefs;
  public final DurationSettings settings;

  public DurationAmountConsumer(ChipInputBinding prefs, DurationSettings settings) {
    this.prefs = prefs;
    this.settings = settings;
  }

  @Override
  public void accept(String amountText) {
    final ChipInputBinding prefs = this.prefs;
    final DurationSettings settings = this.settings;
    // The OK listener calls this only when the input shows no error, so the text has already
    // passed the 1 to 100 check.
    long amount = Long.parseLong(amountText);
    // With no chip checked, getCheckedChipId returns View.NO_ID (-1), which matches no unit id, so
    // nothing is saved.
    DurationUnit.fromId(prefs.chipGroup.getCheckedChipId()).ifPresent(new SaveDurationConsumer(
        settings, amount));
  }
}
