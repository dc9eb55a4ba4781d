/*
 * Slider change listener that forwards each change to a SliderChangeListener built for the
 * fragment. It passes on the slider, its new value, and whether the user moved it.
 */
package app.screenshot.core.editor.video.frames;

import com.google.android.material.slider.Slider;

/**
 * Seeks the video as the slider moves.
 */
public final class SliderListener implements Slider.OnChangeListener {
    public final app.editor.video.frame.ui.SliderChangeListener delegate;

    public SliderListener(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.SliderChangeListener(fragment);
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        delegate.onValueChange(slider, value, fromUser);
    }
}
