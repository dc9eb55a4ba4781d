/*
 * Stops segment playback by stopping the player first and then its position tracker.
 * SegmentListener is a SeekListener subtype that adds no methods.
 */
package app.player;

public class SegmentController {
    public final Player player;
    public final PlayPosTracker tracker;

    public SegmentController(Player player, PlayPosTracker tracker) {
        this.player = player;
        this.tracker = tracker;
    }

    public void stopPlayback() {
        player.stop();
        tracker.stopTracking();
    }

    public interface SegmentListener extends SeekListener{}
}
