/*
 * Stores a chip id in the Bundle it was built with, under the key that CheckedChipGetter reads.
 */
package media.ui.handlers;

import android.os.Bundle;

import com.tools.screenshot.media.ui.MediaFragment;

import java.util.function.Consumer;

public final class CheckedChipSaver implements Consumer {

    public final Bundle bundle;

    public CheckedChipSaver(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void accept(Object obj) {
        Bundle bundle = this.bundle;
        // The value is unboxed for putInt, so a null Integer throws NullPointerException.
        Integer num = (Integer) obj;
        int defaultState = MediaFragment.defaultState;
        bundle.putInt("checkedChip", num);
    }
}
