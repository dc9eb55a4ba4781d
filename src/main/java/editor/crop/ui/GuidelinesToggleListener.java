/*
 * Switches the crop view's guidelines between ON and ON_TOUCH on each click and logs the new mode.
 */
package editor.crop.ui;

import android.view.View;

import app.analytics.item.AnalyticsItem;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.editor.image.crop.CropImageFragment;
import app.media2.AppHelper;

public final class GuidelinesToggleListener implements View.OnClickListener {
   public final CropImageFragment fragment;

   public GuidelinesToggleListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      CropImageFragment fragment = this.fragment;
      CropImageView cropImageView = fragment.binding.cropImageView;
      CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
      CropImageView.Guidelines current = cropImageView.getGuidelines();
      // ON becomes ON_TOUCH; ON_TOUCH, or any other current mode, becomes ON.
      if (current == guidelines) {
         guidelines = CropImageView.Guidelines.ON_TOUCH;
      }

      fragment.binding.cropImageView.setGuidelines(guidelines);
      // The static guidelinesEvent is one shared object, so its itemId is overwritten with the new
      // mode's name on each click before logging.
      AnalyticsItem event = CropImageFragment.guidelinesEvent;
      event.itemId = guidelines.toString();
      AppHelper.logSelectItem(event);
   }
}
