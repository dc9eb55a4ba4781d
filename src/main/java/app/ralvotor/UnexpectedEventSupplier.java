/*
 * Supplies an IllegalArgumentException whose message carries the given load event's string form,
 * for use where a load event cannot be handled.
 */
package app.ralvotor;

import app.mvi.LoadViewStateEvent;

import java.util.function.Supplier;

public final class UnexpectedEventSupplier implements Supplier<IllegalArgumentException> {

  public final LoadViewStateEvent event;

  public UnexpectedEventSupplier(LoadViewStateEvent event) {
    this.event = event;
  }

  @Override
  public IllegalArgumentException get() {
    return new IllegalArgumentException("event=" + event);
  }
}
