/*
 * Observer contract for frame rows; FrameFetchCallback calls onFrameUpdated on every observer once
 * an extraction finishes.
 */
package app.screenshot.core.editor.video.frames;

import app.editor.video.frame.ui.FrameItem;

/**
 * Told when a frame row is added to the list and when its extraction finishes.
 */
public interface FrameItemCallbacks {
    void onFrameAdded(FrameItem frameItem);

    void onFrameUpdated(FrameItem updatedFrame);
}
