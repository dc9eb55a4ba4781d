/*
 * Callback that receives a VideoFrameExtractorFragment to act on it.
 */
package app.editor.video.frame.ui;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

public interface FragmentVisitor {
    void visit(VideoFrameExtractorFragment fragment);
}
