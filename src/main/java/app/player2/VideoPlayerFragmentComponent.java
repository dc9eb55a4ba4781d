/*
 * Injection entry point through which the player fragment receives its dependencies.
 */
package app.player2;

import com.tools.screenshot.player.VideoPlayerFragment;

public interface VideoPlayerFragmentComponent {
    void injectFragment(VideoPlayerFragment fragment);
}
