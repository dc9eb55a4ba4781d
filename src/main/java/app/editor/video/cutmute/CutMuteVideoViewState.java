/*
 * Immutable pair of the video uri and the operation type for the cut and mute screen.
 * CutMuteStateCallback builds it from navigation arguments, and the click listener and supplier
 * read its uri.
 */
package app.editor.video.cutmute;

import android.net.Uri;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;

public class CutMuteVideoViewState {

    public final Uri videoUri;
    public final CutMuteOperationType operationType;

    public CutMuteVideoViewState(Uri videoUri, CutMuteOperationType operationType) {
        this.videoUri = videoUri;
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "CutMuteVideoViewState{" +
                "videoUri=" + videoUri +
                ", cutMuteOperationType=" + operationType +
                '}';
    }
}
