/*
 * Component interface whose fragment-injection method is a default that hands the fragment to
 * FragmentVisitor.visit. Implementers therefore supply only visit.
 */
package app.screenshot.core.editor.video.frames;

import app.editor.video.frame.ui.FragmentVisitor;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

/** The fragment component as the frame extractor's Hilt base asks for it; it visits the fragment. */
public interface VideoFrameExtractorFragment_GeneratedInjector extends FragmentVisitor {

    default void injectVideoFrameExtractorFragment(VideoFrameExtractorFragment fragment) {
        visit(fragment);
    }
}
