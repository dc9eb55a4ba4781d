package editor.video.compress;

public class CustomVideoQuality extends TargetVideoQuality {
    public final e.g.c.b.p<Integer> percentRange;

    public CustomVideoQuality(
            String label,
            e.g.c.b.p<Integer> percentRange) {

        // The base percentage is 0, so the bitrate comes from getBitRateRange. Used in the plain
        // percentage formula it would give 0.
        super(label, 0, "custom");
        this.percentRange = percentRange;
    }

    @Override
    public e.g.c.b.p<Integer> getBitRateRange() {
        return percentRange;
    }

    @Override
    public String toString() {
        return "CustomTargetVideoQuality{" +
                "percentRange=" + percentRange +
                '}';
    }
}
