/*
 * Reads the recording duration amount and unit from PrefsStore and falls back to defaults for
 * each. The toggle listener and SaveDurationConsumer read and write the same two keys through the
 * prefs field.
 */
package app.screenrecorder.settings.duration;

import android.content.Context;

import app.prefs.PrefsStore;
import com.tools.screenshot.R;

public class DurationSettings {
  // Defaults
  public static final DurationUnit DEFAULT_UNIT = DurationUnit.MIN;

  // For preference storage
  public final PrefsStore prefs;
  /**
   * Parsed from a string resource at construction; a non-numeric resource makes the constructor
   * throw NumberFormatException.
   */
  public final long defaultAmount;
  public final Context context;

  public DurationSettings(Context context, PrefsStore prefs) {
    this.prefs = prefs;
    this.defaultAmount = Long.parseLong(context.getString(
        R.string.default_value_limited_duration_rec_amount));
    this.context = context;
  }

  public long getAmount() {
    return this.prefs.getLong(
        "pref_key_rec_duration_amount", this.defaultAmount);
  }

  public DurationUnit getUnit() {
    // An unknown stored id gives an empty Optional, which also falls back to MIN.
    return DurationUnit.fromId(this.prefs.getInt(
        "pref_key_rec_duration_unit", DEFAULT_UNIT.id))
        .orElse(DEFAULT_UNIT);
  }

  /**
   * True only when both keys exist; the writes in SaveDurationConsumer and the removes in the
   * toggle listener always handle both together.
   */
  public boolean hasStoredDuration() {
    return this.prefs.contains("pref_key_rec_duration_unit")
        && this.prefs.contains("pref_key_rec_duration_amount");
  }
}
