/*
 * Continuation that turns a finished task into a one-off event on the view model's eventObservers
 * rather than its stateObservers. The result picks the callback: a value is wrapped in
 * ImageUriAction, and null becomes DrawerDismissObserver, which reports a failed save. then
 * returns null, so a continuation chained after this one gets no value.
 */
package app.draw.listeners;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.Optional;

public final class DrawerOptionalObserver implements bolts.Continuation {

  public final OnImageDrawerViewModel viewModel;

  public DrawerOptionalObserver(OnImageDrawerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(bolts.Task future) {
    // A missing result notifies the failure callback instead of the uri one
    viewModel.eventObservers.notifyObservers((ValueCallback) Optional.ofNullable(future.getResult())
       .<ValueCallback>map(ImageUriAction::new)
       .orElseGet(DrawerDismissObserver::new));
    return null;
  }
}
