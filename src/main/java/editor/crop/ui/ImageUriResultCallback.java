package editor.crop.ui;

import android.net.Uri;

import app.lifecycle2.ObservableViewModel;

import com.tools.screenshot.editor.image.crop.CropImageViewModel;

import java.util.Objects;

public final class ImageUriResultCallback implements d.d_2 {
   public final CropImageViewModel viewModel;

   public ImageUriResultCallback(CropImageViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object a(d.f_2 task) {
      ObservableViewModel viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      LoadedImageCallback callback = new LoadedImageCallback((Uri)task.f());
      viewModel.callbackLiveData.q(callback);
      return null;
   }
}
