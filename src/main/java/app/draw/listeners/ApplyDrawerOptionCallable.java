/*
 * Defers a mode-selection attribute load until the callable runs: the constructor captures the
 * view model, the selected position and the view state factory, and call passes the position and
 * factory to the delegate's loadAttributesOnModeSelection and returns its result unchanged.
 */
package app.draw.listeners;

import app.draw.view.DrawViewStateFactory;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

public final class ApplyDrawerOptionCallable implements Callable {

  public final OnImageDrawerViewModel viewModel;
  public final int position;
  public final DrawViewStateFactory option;

  public ApplyDrawerOptionCallable(OnImageDrawerViewModel viewModel, int position, DrawViewStateFactory option) {
    this.viewModel = viewModel;
    this.position = position;
    this.option = option;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.loadAttributesOnModeSelection(position, option);
  }
}
