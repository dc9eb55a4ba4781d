/*
 * Injection entry point through which the player activity receives its dependencies.
 */
package app.player2;

import com.tools.screenshot.player.VideoPlayerActivity;

public interface VideoPlayerActivityComponent {
    void injectActivity(VideoPlayerActivity activity);
}
