/*
 * Items that expose an integer rank for ordering, as ByRankComparator uses it; DEFAULT_RANK is the
 * constant 0.
 */
package app.sort;

public interface Rankable {

    int DEFAULT_RANK = initDefaultRank();

    static int initDefaultRank() {
        return 0;
    }

    int rank();
}
