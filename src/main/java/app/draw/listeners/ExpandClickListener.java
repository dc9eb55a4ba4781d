/*
 * Click handler that flips the fragment's bottom sheet: an expanded sheet collapses, and any other
 * state expands it.
 */
package app.draw.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tools.screenshot.editor.image.v2.draw.ui.OnImageDrawerFragment;

public final class ExpandClickListener implements View.OnClickListener {

  public final OnImageDrawerFragment fragment;

  public ExpandClickListener(OnImageDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    // Toggles the bottom sheet between expanded and collapsed
    if (fragment.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
      fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    } else {
      fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }
}
