/*
 * Handles the crop screen's toolbar menu: only the crop item starts the view model's crop, logs
 * "crop_image" and is reported as handled.
 */
package editor.crop.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

import java.util.Objects;
import app.media2.AppHelper;

public final class CropToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
   public final CropImageFragment fragment;

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      CropImageFragment fragment = this.fragment;
      Objects.requireNonNull(fragment);
      boolean handled;
      if (item.getItemId() == R.id.crop) {
         fragment.viewModel.cropImage();
         AppHelper.logEventName("crop_image");
         handled = true;
      } else {
         // Any other item returns false, so this listener leaves it unhandled.
         handled = false;
      }

      return handled;
   }

   public CropToolbarMenuListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }
}
