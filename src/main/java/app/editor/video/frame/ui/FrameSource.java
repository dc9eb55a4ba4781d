/*
 * A FrameRetriever with no added methods; FrameExtractorWrapper implements it.
 */
package app.editor.video.frame.ui;

import app.media.metadata.FrameRetriever;

public interface FrameSource extends FrameRetriever {
}
