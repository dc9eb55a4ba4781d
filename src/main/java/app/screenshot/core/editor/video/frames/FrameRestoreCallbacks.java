package app.screenshot.core.editor.video.frames;

/**
 * Marks a screen that shows the frames kept across its recreation.
 */
public interface FrameRestoreCallbacks {
}
