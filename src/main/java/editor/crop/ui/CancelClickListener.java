/*
 * Sends the cancel button's click to the fragment's back-press callback, so cancelling follows the
 * same path as a back press.
 */
package editor.crop.ui;

import android.view.View;

import com.tools.screenshot.editor.image.crop.CropImageFragment;

public final class CancelClickListener implements View.OnClickListener {
   public final CropImageFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.callback.handleOnBackPressed();
   }

   public CancelClickListener(CropImageFragment fragment) {
      this.fragment = fragment;
   }
}
