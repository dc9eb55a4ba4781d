/*
 * Defers loading the editor's images from an Intent until the callable runs: call passes the
 * captured intent to the delegate's loadImages and returns its result unchanged.
 */
package app.imageeditor.callbacks;

import android.content.Intent;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

import java.util.concurrent.Callable;

public final class GetIntentCallable implements Callable {

  public final ImageEditorViewModel viewModel;
  public final Intent intent;

  public GetIntentCallable(ImageEditorViewModel viewModel, Intent intent) {
    this.viewModel = viewModel;
    this.intent = intent;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.loadImages(intent);
  }
}
