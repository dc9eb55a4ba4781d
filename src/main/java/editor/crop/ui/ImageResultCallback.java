package editor.crop.ui;

import app.lifecycle2.ObservableViewModel;
import app.lifecycle2.ValueCallback;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.Optional;

import java.util.Objects;
import app.media2.AppHelper;

/**
 * Continuation that turns a background task's result into a ValueCallback and sets it on the view
 * model's callback data.
 */
public final class ImageResultCallback implements bolts.Continuation {
   public final CropImageViewModel viewModel;

   @Override
   public final Object then(bolts.Task task) {
      ObservableViewModel viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      ValueCallback fallback = NoOpCallback.NO_OP;
      // A null from getResultOrNull becomes NO_OP, so a missing result reaches the listener as
      // onCancelled rather than as null.
      ValueCallback callback = (ValueCallback)Optional.ofNullable(AppHelper.getResultOrNull(task)).orElse(fallback);
      viewModel.callbackLiveData.setValue(callback);
      return null;
   }

   public ImageResultCallback(CropImageViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
