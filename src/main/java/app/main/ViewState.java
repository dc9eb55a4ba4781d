/*
 * Mutable main-screen state holding only the showFavorites flag, which ToggleFavoritesConsumer
 * flips; values given to accept are routed through EventDispatch with this state as target.
 */
package app.main;

import app.lifecycle2.EventDispatch;
import app.lifecycle2.ResultListener;
import app.text.StringBuilderFactory;

public class ViewState implements ResultListener {

  public boolean showFavorites = false;

  @Override
  public void accept(Object obj) {
    EventDispatch.dispatch(this, obj);
  }

  @Override
  public String toString() {
    return StringBuilderFactory.newBuilder("MainViewState{showFavorites=").append(this.showFavorites)
        .append('}').toString();
  }
}
