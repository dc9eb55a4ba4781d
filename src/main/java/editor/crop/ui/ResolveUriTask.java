/*
 * Callable that asks the view model's delegate to resolve a URI and returns the answer as the task
 * result, which the caller then reads from the finished task.
 */
package editor.crop.ui;

import android.net.Uri;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

public final class ResolveUriTask implements Callable {
   public final CropImageViewModel viewModel;
   public final Uri uri;

   @Override
   public final Object call() {
      CropImageViewModel viewModel = this.viewModel;
      Uri uri = this.uri;
      return viewModel.delegate.resolveUri(uri);
   }

   public ResolveUriTask(CropImageViewModel viewModel, Uri uri) {
      this.viewModel = viewModel;
      this.uri = uri;
   }
}
