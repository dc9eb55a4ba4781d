package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.List;

/**
 * Passes the value of future.f() to state observers as a list; always returns null.
 */
public final class ShowOptionsObserver implements d.d_2 {

  public final ImageEditorViewModel viewModel;

  public ShowOptionsObserver(ImageEditorViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object a(d.f_2 future) {
    if (future.e() != null) {
      viewModel.stateObservers.notifyObservers(new ImageListUpdater((List) future.f()));
    }
    return null;
  }
}
