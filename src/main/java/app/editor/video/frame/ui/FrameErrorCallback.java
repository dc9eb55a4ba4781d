/*
 * Stateless. Every call to accept invokes onLoadMediaFailed on the screen's callbacks, so every
 * failure routed here looks the same to the screen.
 */
package app.editor.video.frame.ui;

import app.lifecycle2.ValueCallback;
import app.screenshot.core.media.MediaLoadCallbacks;

/**
 * The video could not be opened for frames: the screen is told its media failed to load.
 */
public final class FrameErrorCallback implements ValueCallback<MediaLoadCallbacks> {
    @Override
    public void accept(MediaLoadCallbacks callbacks) {
        callbacks.onLoadMediaFailed();
    }
}
