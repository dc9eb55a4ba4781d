/*
 * Seeks the video while the user drags the slider and shows the new position as text.
 */
package app.editor.video.frame.ui;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.home.DurationFormatter;
import app.player2.SeekToPositionConsumer;

import java.util.Objects;

public final class SliderChangeListener implements com.google.android.material.slider.Slider.OnChangeListener {

    public final VideoFrameExtractorFragment fragment;

    public SliderChangeListener(VideoFrameExtractorFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onValueChange(com.google.android.material.slider.Slider obj, float f, boolean z) {
        VideoFrameExtractorFragment fragment2 = this.fragment;
        Objects.requireNonNull(fragment2);
        // Only changes made by the user act; values set from code leave both the text and the
        // video alone.
        if (z) {
            // The float is truncated, so 12.9 becomes 12; that value is both formatted as seconds
            // and passed to SeekToPositionConsumer.
            long value = (long) f;
            fragment2.binding.positionText.setText(DurationFormatter.formatSeconds(value));
            fragment2.videoViewPresenter.getVideoView().ifPresent(new SeekToPositionConsumer(value));
        }
    }
}
