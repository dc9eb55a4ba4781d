package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.List;

public final class ImageEditorDeleteObserver implements d.d_2 {

  public final ImageEditorViewModel viewModel;

  public ImageEditorDeleteObserver(ImageEditorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object a(d.f_2 future) {
    // A non-null future.e() sends only the load-error event; future.f() is then never read.
    if (future.e() != null) {
      viewModel.eventObservers.notifyObservers(new ShowImageEditorObserver());
    } else {
      viewModel.stateObservers.notifyObservers(new ImageListUpdater((List) future.f()));
    }
    return null;
  }
}
