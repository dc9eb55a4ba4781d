/*
 * java.util.function predicate that keeps the recording qualities the device reports as supported.
 */
package app.recording.quality;

import java.util.function.Predicate;

public final class SupportedQualityPredicate implements Predicate {
    public static final SupportedQualityPredicate instance = new SupportedQualityPredicate();

    @Override
    public final boolean test(Object arg) {
        return ((RecordingQuality) arg).isSupported();
    }
}
