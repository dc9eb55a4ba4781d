/*
 * Defers an attribute load for entered text until the callable runs: the constructor captures the
 * view model, the typed name and the view state factory, and call passes the name and factory to
 * the delegate's loadAttributesAfterTextEntered and returns its result unchanged.
 */
package app.draw.listeners;

import app.draw.view.DrawViewStateFactory;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

public final class FindDrawerByNameCallable implements Callable {

  public final OnImageDrawerViewModel viewModel;
  public final String name;
  public final DrawViewStateFactory option;

  public FindDrawerByNameCallable(OnImageDrawerViewModel viewModel, String name, DrawViewStateFactory option) {
    this.viewModel = viewModel;
    this.name = name;
    this.option = option;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.loadAttributesAfterTextEntered(name, option);
  }
}
