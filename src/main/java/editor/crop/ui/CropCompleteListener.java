/*
 * Routes the crop view's completion: an error goes to onImageCropError, otherwise the view model
 * resolves the cropped image. Both use the URI given at construction, not anything read from the
 * result.
 */
package editor.crop.ui;

import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
   public final CropImageFragment fragment;
   public final Uri uri;

   public CropCompleteListener(CropImageFragment fragment, Uri uri) {
      this.fragment = fragment;
      this.uri = uri;
   }

   @Override
   public final void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
      CropImageFragment fragment = this.fragment;
      Uri uri = this.uri;
      if (result.getError() != null) {
         fragment.onImageCropError(result.getError(), uri);
      } else {
         fragment.viewModel.resolveCroppedImage(uri);
      }
   }
}
