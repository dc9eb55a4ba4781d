package editor.crop.ui;

import android.view.View;

import com.tools.screenshot.editor.image.crop.CropImageFragment;
import app.media2.AppHelper;

/**
 * Starts the same crop as the toolbar item, but without passing "crop_image" to AppHelper.logEventName.
 */
public final class CropClickListener implements View.OnClickListener {
   public final CropImageFragment fragment;

   public CropClickListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.viewModel.cropImage();
   }
}
