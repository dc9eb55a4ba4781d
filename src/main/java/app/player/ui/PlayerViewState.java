/*
 * View state that holds the one PlayableMedia the player screen shows; GetStateCallable builds it.
 */
package app.player.ui;

import app.player.PlayableMedia;

public class PlayerViewState {
    public final PlayableMedia playableMedia;

    public PlayerViewState(PlayableMedia playableMedia) {
        this.playableMedia = playableMedia;
    }

    @Override
    public String toString() {
        return "MediaPlayerViewState{" +
                "playableMedia=" + playableMedia +
                '}';
    }
}
