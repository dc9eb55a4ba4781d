/*
 * A ValueCallback that carries one FrameItem. For each FrameItemCallbacks it is given, it calls
 * onFrameAdded with that item.
 */
package app.screenshot.core.editor.video.frames;

import app.editor.video.frame.ui.FrameItem;
import app.lifecycle2.ValueCallback;

/**
 * Tells an observer that a new frame row was added.
 */
public final class FrameAddedAction implements ValueCallback<FrameItemCallbacks> {
    public final FrameItem frameItem;

    public FrameAddedAction(FrameItem frameItem) {
        this.frameItem = frameItem;
    }

    @Override
    public void accept(FrameItemCallbacks callbacks) {
        callbacks.onFrameAdded(frameItem);
    }
}
