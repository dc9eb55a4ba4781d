/*
 * Handles the end of loading an image into the crop view; only a non-null error is acted on,
 * passed with the URI to reportLoadFailed, and a successful load is ignored.
 */
package editor.crop.ui;

import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

public final class CropImageSetListener implements CropImageView.OnSetImageUriCompleteListener {
   public final CropImageFragment fragment;

   public CropImageSetListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
      CropImageFragment fragment = this.fragment;
      if (error != null) {
         fragment.reportLoadFailed(error, uri);
      }
   }
}
