/*
 * Background task that asks the view model's delegate for a new image URI and returns it wrapped
 * in CroppedImageCallback, which later calls cropImage with that URI.
 */
package editor.crop.ui;

import android.net.Uri;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.concurrent.Callable;

public final class CreateImageUriTask implements Callable {
   public final CropImageViewModel viewModel;

   @Override
   public final Object call() {
      Uri uri = this.viewModel.delegate.createImageUri();
      return new CroppedImageCallback(uri);
   }

   public CreateImageUriTask(CropImageViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
