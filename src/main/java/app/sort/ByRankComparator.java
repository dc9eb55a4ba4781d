/*
 * Shared comparator that orders Rankable items by ascending rank; a negative result means the
 * first item has the lower rank.
 */
package app.sort;

import java.util.Comparator;

public final class ByRankComparator implements Comparator<Rankable> {

    public static final ByRankComparator INSTANCE = new ByRankComparator();

    @Override
    public int compare(Rankable o1, Rankable o2) {
        return o1.rank() - o2.rank();
    }
}
