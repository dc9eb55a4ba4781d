/*
 * Mutable record for one cut or mute request: the video uri and millisecond range are fixed, while
 * muted, confirmed and previewEnabled start false, false and true and are changed in place by the
 * Function classes.
 */
package app.editor.video.cutmute;

import android.net.Uri;

import app.mvi.Event;

public class CutMuteState extends Event {
    public final Uri videoUri;
    public final long startMillis;
    public final long endMillis;
    public boolean muted = false;
    public boolean confirmed = false;
    public boolean previewEnabled = true;

    public CutMuteState(Uri videoUri, long startMillis, long endMillis) {
        super(100);
        this.videoUri = videoUri;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
