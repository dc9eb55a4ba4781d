/*
 * Continuation that publishes a finished attribute-load task as new state. The task's result is
 * cast to DrawAttributes, wrapped in DrawAttributesAction and sent to the view model's state
 * observers. then returns null, so a continuation chained after it gets no value.
 */
package app.draw.listeners;

import app.draw.attributes.DrawAttributes;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

public final class DrawerResultObserver implements bolts.Continuation {

  public final OnImageDrawerViewModel viewModel;

  public DrawerResultObserver(OnImageDrawerViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(bolts.Task future) {
    viewModel.stateObservers.notifyObservers(new DrawAttributesAction((DrawAttributes) future.getResult()));
    return null;
  }
}
