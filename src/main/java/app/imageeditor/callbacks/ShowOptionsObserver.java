/*
 * Continuation that, when a task succeeds, pushes its result, cast to List, to the state observers
 * through ImageListUpdater. Unlike ImageEditorDeleteObserver, a failed task sends no event at all.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.List;

public final class ShowOptionsObserver implements bolts.Continuation {

  public final ImageEditorViewModel viewModel;

  public ShowOptionsObserver(ImageEditorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(bolts.Task future) {
    if (future.getError() == null) {
      viewModel.stateObservers.notifyObservers(new ImageListUpdater((List) future.getResult()));
    }
    return null;
  }
}
