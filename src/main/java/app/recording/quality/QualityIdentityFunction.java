/*
 * Guava function that returns its RecordingQuality argument unchanged; any other type throws
 * ClassCastException.
 */
package app.recording.quality;

public final class QualityIdentityFunction implements com.google.common.base.Function {
    public static final QualityIdentityFunction instance = new QualityIdentityFunction();

    @Override
    public final Object apply(Object arg) {
        return (RecordingQuality) arg;
    }
}
