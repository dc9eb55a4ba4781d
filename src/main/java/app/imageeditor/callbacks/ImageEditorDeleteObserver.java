/*
 * Continuation that handles a task producing the image list. A failed task sends
 * ShowImageEditorObserver to the event observers, which reports a load error. A successful one
 * pushes the result, cast to List, to the state observers through ImageListUpdater.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.List;

public final class ImageEditorDeleteObserver implements bolts.Continuation {

  public final ImageEditorViewModel viewModel;

  public ImageEditorDeleteObserver(ImageEditorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object then(bolts.Task future) {
    if (future.getError() != null) {
      viewModel.eventObservers.notifyObservers(new ShowImageEditorObserver());
    } else {
      viewModel.stateObservers.notifyObservers(new ImageListUpdater((List) future.getResult()));
    }
    return null;
  }
}
