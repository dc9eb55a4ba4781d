/*
 * Matches a share target by ordinal, so a stored int depends on the enum's declaration order.
 */
package app.ralvotor;

import java.util.function.Predicate;

public final class OperationMatcher implements Predicate<IntentShareTarget> {

  public final int operation;

  public OperationMatcher(int operation) {
    this.operation = operation;
  }

  @Override
  public boolean test(IntentShareTarget shareTarget) {
    return shareTarget.ordinal() == operation;
  }
}
