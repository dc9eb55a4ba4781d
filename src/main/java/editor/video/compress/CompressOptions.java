package editor.video.compress;

import java.util.List;

/**
 * Choices shown in the two spinners. Spinner positions index straight into these lists.
 */
public class CompressOptions {
    public final List<TargetVideoResolution> resolutions;
    public final List<TargetVideoQuality> qualities;
    /** The qualities, under the name the quality drop-down reads them by. */
    public final List<TargetVideoQuality> bitRates;

    public CompressOptions(List<TargetVideoResolution> resolutions, List<TargetVideoQuality> qualities) {
        this.resolutions = resolutions;
        this.qualities = qualities;
        this.bitRates = qualities;
    }
}
