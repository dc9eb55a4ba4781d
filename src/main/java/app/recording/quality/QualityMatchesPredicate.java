/*
 * Guava predicate that matches a RecordingQuality whose camcorder quality constant equals the one
 * given at construction.
 */
package app.recording.quality;

import com.google.common.base.Predicate;

public final class QualityMatchesPredicate implements Predicate {
    public final int quality;

    public QualityMatchesPredicate(int quality) {
        this.quality = quality;
    }

    @Override
    public final boolean apply(Object arg) {
        return ((RecordingQuality) arg).getCamcorderQuality() == quality;
    }
}
