/*
 * Matches a DurationUnit whose id equals the given id; DurationUnit.fromId filters with it.
 */
package app.screenrecorder.settings.duration;

import java.util.function.Predicate;

public final class UnitIdPredicate implements Predicate<DurationUnit> {

  public final int unitId;

  public UnitIdPredicate(int unitId) {
    this.unitId = unitId;
  }

  @Override
  public boolean test(DurationUnit unit) {
    return unit.id == this.unitId;
  }
}
