/*
 * Binds a ShowMediaEvent to a view: the view is cast to ViewStateListener and gets the event's Uri
 * through showUri, and any other view type fails the cast.
 */
package app.main;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

public final class UriEventHandler implements ViewStateHandler {

  public final ShowMediaEvent event;

  public UriEventHandler(ShowMediaEvent showMediaEvent) {
    event = showMediaEvent;
  }

  @Override
  public final void bind(ViewStateView viewStateView) {
    ShowMediaEvent event = this.event;
    ((ViewStateListener) viewStateView).showUri(event.uri);
  }
}
