/*
 * Callback that hands a captured FrameItem to the ItemCallback it receives, asking it to refresh
 * that frame.
 */
package app.editor.video.frame.ui;

import app.lifecycle2.ValueCallback;

public class FrameStateConsumer implements ValueCallback {
    public final FrameItem frameState;

    public FrameStateConsumer(FrameItem frameState) {
        this.frameState = frameState;
    }

    @Override
    public void accept(Object o) {
        FrameItem frameState = this.frameState;

        // The argument must be an ItemCallback; any other type fails the cast.
        ItemCallback callback = (ItemCallback) o;

        callback.updateFrame(frameState);

    }
}
