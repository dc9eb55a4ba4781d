/*
 * Defers adding an image by Uri until the callable runs: call passes the captured uri to the
 * delegate's insertImage and returns its result unchanged.
 */
package app.imageeditor.callbacks;

import android.net.Uri;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.concurrent.Callable;

public final class GetUriCallable implements Callable {

  public final ImageEditorViewModel viewModel;
  public final Uri uri;

  public GetUriCallable(ImageEditorViewModel viewModel, Uri uri) {
    this.viewModel = viewModel;
    this.uri = uri;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.insertImage(uri);
  }
}
