/*
 * Opens the crop-shape popup menu anchored at the clicked view. The popup is built from
 * R.menu.crop_shape, its callback wraps the popup and the fragment, and it is tinted with the
 * materialIcon color.
 */
package editor.crop.ui;

import android.view.View;

import app.analytics.item.AnalyticsItem;
import app.menu.MenuItemClickWrapper;
import app.menu.MenuPopupTinter;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

import java.util.Objects;

public final class CropShapeClickListener implements View.OnClickListener {
   public final CropImageFragment fragment;

   @Override
   public final void onClick(View view) {
      CropImageFragment fragment = this.fragment;
      AnalyticsItem guidelinesEvent = CropImageFragment.guidelinesEvent;
      Objects.requireNonNull(fragment);
      MenuPopupTinter popup = new MenuPopupTinter(R.menu.crop_shape);
      popup.callback = new MenuItemClickWrapper(popup, fragment);
      // requireContext throws IllegalStateException if the fragment is not attached when the click
      // arrives.
      popup.showPopupMenu(view, androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.materialIcon));
   }

   public CropShapeClickListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }
}
