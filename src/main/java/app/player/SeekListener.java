/*
 * Callback for a playback position in milliseconds; PlayPosTrackerTask calls it on each tick.
 */
package app.player;

public interface SeekListener {
    void seek(long millis);
}
