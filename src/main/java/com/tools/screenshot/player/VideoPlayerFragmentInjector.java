/*
 * Adapts the component's injectFragment to the inject name the player's base calls; the default
 * only forwards.
 */
package com.tools.screenshot.player;

import app.player2.VideoPlayerFragmentComponent;

/** The fragment component as the player's Hilt base asks for it. */
public interface VideoPlayerFragmentInjector extends VideoPlayerFragmentComponent {

    default void inject(VideoPlayerFragment fragment) {
        injectFragment(fragment);
    }
}
