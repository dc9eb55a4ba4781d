/*
 * Sorts android.util.Size objects by pixel area, smallest first, through one shared stateless
 * instance.
 */
package app.data.live;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public static final SizeAreaComparator INSTANCE = new SizeAreaComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        int up = ZeroHolder.ZERO;
        // Sides are widened to long before multiplying, so neither the product nor the difference
        // overflows int. For example, 4000x3000 against 1920x1080 returns 1, and equal areas
        // return 0.
        return Long.signum(
                (long)((Size)obj).getWidth() * (long)((Size)obj).getHeight() - (long)((Size)obj2).getWidth() * (long)((Size)obj2)
                        .getHeight());
    }
}
