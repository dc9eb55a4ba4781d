/*
 * Writes a duration amount and unit to preferences, or logs an error when either is invalid.
 */
package app.screenrecorder.settings.duration;

import java.util.Optional;
import java.util.function.Consumer;

import timber.log.Timber;

public final class SaveDurationConsumer implements Consumer<DurationUnit> {

  public final DurationSettings settings;
  public final long amount;

  public SaveDurationConsumer(DurationSettings settings, long amount) {
    this.settings = settings;
    this.amount = amount;
  }

  @Override
  public void accept(DurationUnit durationUnit) {
    final DurationSettings settings = this.settings;
    final long amount = this.amount;
    Optional<DurationUnit> unit = Optional.ofNullable(durationUnit);
    // A non-positive amount or a null unit is logged and neither key is written.
    if (amount > 0L && unit.isPresent()) {
      // Both keys are written together, which keeps hasStoredDuration consistent.
      settings.prefs.putLong("pref_key_rec_duration_amount", amount);
      settings.prefs.putInt("pref_key_rec_duration_unit", durationUnit.id);
    } else {
      Timber.e("Invalid rec duration=%d and/or unit=%s", amount, durationUnit);
    }
  }
}
