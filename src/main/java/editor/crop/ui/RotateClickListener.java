/*
 * Rotates the crop view's image by another 90 degrees on each click and logs "rotate_image" after
 * every rotation.
 */
package editor.crop.ui;

import android.view.View;

import com.tools.screenshot.editor.image.crop.CropImageFragment;
import app.media2.AppHelper;

public final class RotateClickListener implements View.OnClickListener {
   public final CropImageFragment fragment;

   @Override
   public final void onClick(View view) {
      CropImageFragment fragment = this.fragment;
      fragment.binding.cropImageView.rotateImage(90);
      AppHelper.logEventName("rotate_image");
   }

   public RotateClickListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }
}
