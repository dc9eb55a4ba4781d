/*
 * Reads the checked chip id back from a Bundle under the "checkedChip" key that CheckedChipSaver
 * writes.
 */
package media.ui.handlers;

import android.os.Bundle;

import com.tools.screenshot.media.ui.MediaFragment;

import java.util.function.Function;

public final class CheckedChipGetter implements Function<Object, Integer> {
    public static final CheckedChipGetter INSTANCE = new CheckedChipGetter();

    @Override
    public Integer apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        int defaultState = MediaFragment.defaultState;
        // Bundle.getInt returns 0 when the key is absent.
        return bundle.getInt("checkedChip");
    }
}
