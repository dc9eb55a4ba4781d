/*
 * Returns the chip group view of a ChipListBinding, and the single INSTANCE serves as a stateless
 * Function. An argument that is not a ChipListBinding makes the cast throw ClassCastException.
 */
package media.ui.handlers;

import app.databinding.ChipListBinding;
import com.google.android.material.chip.ChipGroup;

import com.tools.screenshot.media.ui.MediaFragment;

import java.util.function.Function;

public final class ProgressExtractor implements Function<Object, ChipGroup> {

    public static final ProgressExtractor INSTANCE = new ProgressExtractor();

    @Override
    public ChipGroup apply(Object obj) {
        ChipListBinding chipListBinding = (ChipListBinding) obj;
        int defaultState = MediaFragment.defaultState;
        return chipListBinding.chipGroup;
    }
}
