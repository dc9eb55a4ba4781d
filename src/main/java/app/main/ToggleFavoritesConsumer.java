/*
 * Shared consumer that flips the showFavorites flag of the ViewState it receives, so repeated
 * calls alternate it.
 */
package app.main;

import java.util.function.Consumer;

public final class ToggleFavoritesConsumer implements Consumer {

  public static final ToggleFavoritesConsumer instance = new ToggleFavoritesConsumer();

  @Override
  public final void accept(Object t) {
    ViewState mainViewState = (ViewState) t;
    mainViewState.showFavorites = !mainViewState.showFavorites;
  }
}
