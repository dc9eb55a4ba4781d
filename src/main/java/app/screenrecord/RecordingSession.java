/*
 * Pairs the media projection to capture with the config to record it with; both are fixed at
 * construction.
 */
package app.screenrecord;

import android.media.projection.MediaProjection;

public class RecordingSession {

    public final RecordingConfig config;

    public final MediaProjection projection;

    public RecordingSession(MediaProjection projection, RecordingConfig config) {
        this.projection = projection;
        this.config = config;
    }
}
