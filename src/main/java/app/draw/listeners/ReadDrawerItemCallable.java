/*
 * Defers the initial draw-attribute load until the callable runs. Unlike the selection callables,
 * it carries no position: call passes only the view state factory to the delegate's
 * loadDrawAttributes and returns the result unchanged.
 */
package app.draw.listeners;

import app.draw.view.DrawViewStateFactory;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

public final class ReadDrawerItemCallable implements Callable {

  public final OnImageDrawerViewModel viewModel;
  public final DrawViewStateFactory option;

  public ReadDrawerItemCallable(OnImageDrawerViewModel viewModel, DrawViewStateFactory option) {
    this.viewModel = viewModel;
    this.option = option;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.loadDrawAttributes(option);
  }
}
