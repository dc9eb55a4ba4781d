/*
 * Declares only the two toggles; implementers decide which views they affect.
 */
package com.tools.screenshot.player;

/** The player screen's controls, shown and hidden as fullscreen changes. */
public interface PlaybackControls {
    void hideControls();

    void showControls();
}
