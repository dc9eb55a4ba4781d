/*
 * One-event callback; MediaLoadErrorListener calls it on any MediaPlayer error.
 */
package app.screenshot.core.media;

/**
 * Told when the media a screen shows could not be loaded.
 */
public interface MediaLoadCallbacks {

    void onLoadMediaFailed();
}
