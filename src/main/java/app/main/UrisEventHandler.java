/*
 * Binds a UrisEvent to a view by casting it to ViewStateListener and passing the event's Uri list
 * to showUris.
 */
package app.main;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class UrisEventHandler implements ViewStateHandler {

  public final UrisEvent event;

  public UrisEventHandler(UrisEvent urisEvent) {
    event = urisEvent;
  }

  @Override
  public final void bind(ViewStateView viewStateView) {
    UrisEvent event = this.event;
    ((ViewStateListener) viewStateView).showUris(event.uris);
  }
}
