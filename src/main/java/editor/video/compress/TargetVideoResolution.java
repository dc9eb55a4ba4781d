/*
 * Resolution choice for compression: a target width and height, a display label and a value for
 * analytics.
 */
package editor.video.compress;

public class TargetVideoResolution {
    public final int width;

    public final int height;

    public final String label;

    // analytics
    public final String analyticsValue;

    /**
     * ResolutionItemClickListener shows width and height as width x height, and
     * ResolutionLabelFunction reads the label.
     */
    public TargetVideoResolution(int width, int height, String label, String analytics) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.analyticsValue = analytics;
    }

    @Override
    public String toString() {
        return "TargetVideoResolution{" +
                "width=" + width +
                ", height=" + height +
                ", label='" + label + '\'' +
                ", analyticsValue='" + analyticsValue + '\'' +
                '}';
    }
}
