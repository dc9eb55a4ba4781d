package editor.crop.ui;

import android.net.Uri;

import app.lifecycle2.ObservableViewModel;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.Objects;

/**
 * Continuation that wraps the task's URI result in LoadedImageCallback and sets it on the view
 * model's callback data, so the listener gets onImageCropped with that URI.
 */
public final class ImageUriResultCallback implements bolts.Continuation {
   public final CropImageViewModel viewModel;

   public ImageUriResultCallback(CropImageViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object then(bolts.Task task) {
      ObservableViewModel viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      // The cast assumes the task produced a Uri.
      LoadedImageCallback callback = new LoadedImageCallback((Uri)task.getResult());
      viewModel.callbackLiveData.setValue(callback);
      return null;
   }
}
