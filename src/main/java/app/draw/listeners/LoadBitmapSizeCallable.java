/*
 * Defers a bitmap save until the callable runs: the constructor captures the view model, the
 * bitmap and a target Size, and call passes the bitmap and size to the delegate's saveBitmap and
 * returns its result unchanged.
 */
package app.draw.listeners;

import android.graphics.Bitmap;
import android.util.Size;

import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerViewModel;

import java.util.concurrent.Callable;

public final class LoadBitmapSizeCallable implements Callable {

  public final OnImageDrawerViewModel viewModel;
  public final Bitmap bitmap;
  public final Size size;

  public LoadBitmapSizeCallable(OnImageDrawerViewModel viewModel, Bitmap bitmap, Size size) {
    this.viewModel = viewModel;
    this.bitmap = bitmap;
    this.size = size;
  }

  @Override
  public final Object call() {
    return viewModel.delegate.saveBitmap(bitmap, size);
  }
}
