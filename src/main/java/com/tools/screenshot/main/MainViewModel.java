/*
 * Runs the main screen's view model: ViewState goes in viewState and one-off navigation actions in
 * viewAction. sendEvent lets the base class handle each event first, then switches on its type.
 * Type 100 changes the current state through ToggleFavoritesConsumer, while 101 and 102 post URI
 * handlers as actions. handle and onEvent are other names for sendEvent.
 */
package com.tools.screenshot.main;

import app.main.UriEventHandler;
import app.main.UrisEvent;
import app.main.ToggleFavoritesConsumer;
import app.main.UrisEventHandler;
import app.main.ShowMediaEvent;
import app.main.ViewState;
import app.main.ViewStateListener;

import app.mvi.Event;
import app.mvi.ViewStateConsumer;
import app.mvi.ViewStateViewModel;

public class MainViewModel
  extends ViewStateViewModel<ViewState, ViewStateListener>
{
  /**
   * Has type 100, so sending it goes through the ToggleFavoritesConsumer branch of sendEvent, not
   * through onLoadViewState.
   */
  public static final Event LOAD_EVENT = new Event(100);

  /** Tells a listener of each view state while the owner is active. */
  public void observe(androidx.lifecycle.LifecycleOwner owner, app.viewstate.ViewStateListener listener) {
    viewState.observe(owner, listener::render);
  }
  
  @Override
  public void onLoadViewState(final Event event)
  {
    final ViewState initialState = new ViewState();
    // Every call discards the current state, showFavorites included, and replaces it with a new
    // ViewState.
    viewState.setValue(initialState);
  }
  
  @Override
  public <E extends Event> void sendEvent(final E event)
  {
    super.sendEvent(event);
    final int type = event.type;
    switch(type)
    {
    case 100:
      {
        final ToggleFavoritesConsumer loadAction = ToggleFavoritesConsumer.instance;
        // If no view state is set yet, nothing happens.
        getViewState().ifPresent(new ViewStateConsumer(this, loadAction));
        break;
      }
    case 101:
      {
        // Types 101 and 102 must be UrisEvent and ShowMediaEvent; any other class throws
        // ClassCastException after the base class has already handled the event.
        final UrisEvent showMediaEvent = (UrisEvent)event;
        final UrisEventHandler showMediaAction = new UrisEventHandler(showMediaEvent);
        // Posted to viewAction rather than viewState, so the rendered state stays unchanged.
        viewAction.setValue(showMediaAction);
        break;
      }
    case 102:
      {
        final ShowMediaEvent favoriteToggleEvent = (ShowMediaEvent)event;
        final UriEventHandler favoriteToggleAction = new UriEventHandler(favoriteToggleEvent);
        viewAction.setValue(favoriteToggleAction);
        break;
      }
    default:
      // Any other type gets only the base class's handling.
      break;
    }
  }

  /** The name the toolbar menu calls sendEvent by. */
  public void handle(final Event event)
  {
    sendEvent(event);
  }

  /** The name the media screen calls sendEvent by. */
  public void onEvent(final Event event)
  {
    sendEvent(event);
  }
  
}
