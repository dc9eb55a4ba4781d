/*
 * Forwards chip-group check changes to the fragment's media view model, passing the id of the chip
 * that is now checked.
 */
package media.ui.handlers;

import com.google.android.material.chip.ChipGroup;
import com.tools.screenshot.media.ui.MediaFragment;

public final class ChipCheckListener implements ChipGroup.OnCheckedChangeListener {

    public final MediaFragment fragment;

    public ChipCheckListener(MediaFragment fragment) {
        this.fragment = fragment;
    }

    /** Loads the media of the checked chip's type. */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        // In a single-selection group that ends with nothing checked, checkedId is View.NO_ID
        // (-1), and it is passed on unchanged.
        fragment.mediaViewModel.onChipSelected(checkedId);
    }
}
