/*
 * Quality choice for compression: a display label, a percentage that the quality listener shows as
 * the quality's value, and a value for analytics.
 */
package editor.video.compress;

public class TargetVideoQuality {
    // percent
    public final int originalBitRatePercentage;

    public final String label;

    // analytics
    public final String analyticsValue;

    /**
     * The argument order differs from the fields: label first, then the percentage, then the
     * analytics value.
     */
    public TargetVideoQuality(String label, int bitrate, String analytics) {
        this.originalBitRatePercentage = bitrate;
        this.label = label;
        this.analyticsValue = analytics;
    }

    /**
     * The base quality has no adjustable range and throws; QualityItemClickListener calls this
     * only for a CustomVideoQuality.
     */
    public com.google.common.collect.Range<Integer> getBitRateRange() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        return "TargetVideoQuality{" +
                "label='" + label + '\'' +
                ", originalBitRatePercentage=" + originalBitRatePercentage +
                ", analyticsValue='" + analyticsValue + '\'' +
                '}';
    }
}
