package app.recording.quality;

import e.g.c.a.f_2;

/**
 * Matches a quality by its camcorder quality constant.
 */
public final class QualityMatchesPredicate implements f_2 {
    public final int quality;

    public QualityMatchesPredicate(int quality) {
        this.quality = quality;
    }

    @Override
    public final boolean apply(Object arg) {
        return ((RecordingQuality) arg).getCamcorderQuality() == quality;
    }
}
