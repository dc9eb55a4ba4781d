/*
 * Guava predicate that keeps qualities other than QUALITY_HIGH which the device supports. A null
 * element passes the first test and then throws on isSupported.
 */
package app.recording.quality;

import com.google.common.base.Predicate;

public final class NonHighQualityPredicate implements Predicate {
    public static final NonHighQualityPredicate instance = new NonHighQualityPredicate();

    @Override
    public final boolean apply(Object arg) {
        RecordingQuality q = (RecordingQuality) arg;
        return (q != RecordingQuality.QUALITY_HIGH && q.isSupported());
    }
}
