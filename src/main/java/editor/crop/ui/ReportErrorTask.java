/*
 * Callable that passes an error and its image URI to the view model delegate's reportError, so the
 * report runs wherever the task is scheduled. It returns null because the call has no result.
 */
package editor.crop.ui;

import android.net.Uri;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

public final class ReportErrorTask implements Callable {
   public final CropImageViewModel viewModel;
   public final Throwable error;
   public final Uri uri;

   @Override
   public final Object call() {
      CropImageViewModel viewModel = this.viewModel;
      Throwable error = this.error;
      Uri uri = this.uri;
      viewModel.delegate.reportError(error, uri);
      return null;
   }

   public ReportErrorTask(CropImageViewModel viewModel, Throwable error, Uri uri) {
      this.viewModel = viewModel;
      this.error = error;
      this.uri = uri;
   }
}
