/*
 * Checks the amount typed into the duration dialog after every edit and sets or clears the error
 * on its input field. The dialog's OK listener reads that error to decide whether to save.
 */
package app.screenrecorder.settings.duration;

import android.text.Editable;
import android.text.TextWatcher;

import com.tools.screenshot.R;
import app.databinding.ChipInputBinding;

import com.google.common.collect.Range;

import timber.log.Timber;

/**
 * Watches a text view and validates that it is a valid amount
 */
public class AmountTextWatcher implements TextWatcher {

  // Only allow 1 to 100 units
  private static final long MIN_UNITS = 1L;
  /**
   * Closed range, so both ends are valid: "1" and "100" pass, "0" and "101" fail.
   */
  private static final long MAX_UNITS = 100L;
  public final ChipInputBinding views;

  public AmountTextWatcher(ChipInputBinding views, DurationHelper durationHelper) {
    this.views = views;
  }

  /**
   * Only afterTextChanged does work; TextWatcher requires the other two callbacks.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Stays null for valid text, so setError below clears any earlier error.
    String error = null;
    try {
      // Empty or non-digit text makes parseLong throw NumberFormatException, which lands in the
      // same catch as an out-of-range value.
      final long amount = Long.parseLong(s.toString());
      if (!Range.closed(MIN_UNITS, MAX_UNITS).contains(amount)) {
        throw new IllegalArgumentException();
      }
    } catch (Throwable t) {
      Timber.d(t, "Invalid amount=%s", s.toString());
      // The bounds 1 and 100 are passed as the message's format arguments.
      error = views.root.getContext().getString(
          R.string.invalid_duration_amount_message, MIN_UNITS, MAX_UNITS);
    }
    // Set the error for display
    views.input.setError(error);
  }
}
