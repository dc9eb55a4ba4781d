/*
 * Supplies the IllegalArgumentException thrown when no share target's ordinal equals the stored
 * operation, with the operation in the message.
 */
package app.ralvotor;

import java.util.function.Supplier;

public final class OperationErrorSupplier implements Supplier<IllegalArgumentException> {

  public final int operation;

  public OperationErrorSupplier(int operation) {
    this.operation = operation;
  }

  @Override
  public IllegalArgumentException get() {
    return new IllegalArgumentException("operation=" + operation);
  }
}
