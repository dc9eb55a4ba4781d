/*
 * Consumer that turns the loaded CompressResult and the chosen drop-down positions into a
 * compression request on the view model.
 */
package editor.video.compress;

import com.tools.screenshot.editor.video.compress.CompressVideoViewModel;

import java.util.function.Consumer;

public final class ResultConsumer
implements Consumer {
    public final CompressVideoViewModel viewModel;
    public final int resolutionIndex;
    public final int qualityIndex;

    public ResultConsumer(CompressVideoViewModel viewModel, int resolutionIndex, int qualityIndex) {
        this.viewModel = viewModel;
        this.resolutionIndex = resolutionIndex;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public final void accept(Object o) {
        CompressVideoViewModel viewModel = this.viewModel;
        int resolutionIndex = this.resolutionIndex;
        int qualityIndex = this.qualityIndex;
        CompressResult result = (CompressResult) o;
        // Both indexes come from the drop-downs, and one outside its option list throws
        // IndexOutOfBoundsException.
        TargetVideoResolution resolution = result.options.resolutions.get(resolutionIndex);
        TargetVideoQuality quality = result.options.qualities.get(qualityIndex);
        // The custom quality compresses at the percentage its slider shows.
        if (quality instanceof CustomVideoQuality) {
            // The replacement is a plain TargetVideoQuality with the same label and analytics
            // value, its percentage taken from customQualityPercent, which SliderChangeListener
            // keeps current.
            quality = new TargetVideoQuality(quality.label, viewModel.customQualityPercent, quality.analyticsValue);
        }
        viewModel.startCompression(result.source, resolution, quality, viewModel.progressListener);
    }
}
