/*
 * Quality choice that carries a range of allowed percentages instead of a single percentage. Its
 * single percentage is set to 0 and its analytics value to "custom", and getBitRateRange returns
 * the stored range.
 */
package editor.video.compress;

public class CustomVideoQuality extends TargetVideoQuality {
    public final com.google.common.collect.Range<Integer> percentRange;

    public CustomVideoQuality(
            String label,
            com.google.common.collect.Range<Integer> percentRange) {

        super(label, 0, "custom");
        this.percentRange = percentRange;
    }

    @Override
    public com.google.common.collect.Range<Integer> getBitRateRange() {
        return percentRange;
    }

    @Override
    public String toString() {
        return "CustomTargetVideoQuality{" +
                "percentRange=" + percentRange +
                '}';
    }
}
