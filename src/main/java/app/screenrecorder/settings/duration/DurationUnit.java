/*
 * Lists the recording duration units. Each unit pairs a stable int id, the matching TimeUnit and a
 * label string resource.
 */
package app.screenrecorder.settings.duration;

import com.tools.screenshot.R;

import java.util.Arrays;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Represents all possible values of duration units
 */
public enum DurationUnit {
  SEC(0, TimeUnit.SECONDS, R.string.seconds),
  MIN(1, TimeUnit.MINUTES, R.string.minutes),
  HOUR(2, TimeUnit.HOURS, R.string.hours);

  public final TimeUnit timeUnit;
  /**
   * Stored in preferences and used as chip view ids, so changing an id breaks units that were
   * already stored.
   */
  public final int id;
  public final int labelRes;

  DurationUnit(int id, TimeUnit timeUnit, int labelRes) {
    this.id = id;
    this.timeUnit = timeUnit;
    this.labelRes = labelRes;
  }

  /**
   * Linear search over the three values; an unknown id such as -1 gives an empty Optional.
   */
  public static Optional<DurationUnit> fromId(int id) {
    return Arrays.stream(DurationUnit.values())
        .filter(new UnitIdPredicate(id))
        .findFirst();
  }
}
