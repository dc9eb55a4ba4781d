/*
 * Runs the delegate's deleteImage for the captured item when the callable is invoked.
 * deleteImage's result is not used and call returns null, so a task built on this callable
 * completes with a null result.
 */
package app.imageeditor.callbacks;

import e.a.a.c.recycler.BindableItem;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.concurrent.Callable;

public final class ApplyOptionCallable implements Callable {

  public final ImageEditorViewModel viewModel;
  public final BindableItem option;

  public ApplyOptionCallable(ImageEditorViewModel viewModel, BindableItem option) {
    this.viewModel = viewModel;
    this.option = option;
  }

  @Override
  public final Object call() {
    viewModel.delegate.deleteImage(option);
    return null;
  }
}
