/*
 * Adds one alias, cutMute, over the trimmer it extends. The trimmer, context and media storage go
 * unchanged to CutMuteVideoTrimmer.
 */
package app.editor.video.cutmute;

import android.content.Context;
import android.net.Uri;

import app.media.store.MediaStorage;
import app.media.transcode.Trimmer;

/**
 * Cuts or mutes a range of a video into a new media entry, through CutMuteVideoTrimmer.
 */
public class CutMuteRepository extends CutMuteVideoTrimmer {
    public CutMuteRepository(Trimmer videoEditor, Context context, MediaStorage mediaStore) {
        super(videoEditor, context, mediaStore);
    }

    /** Same as trimVideo, under the name the cut/mute task calls. */
    public Uri cutMute(Uri videoUri, long startMs, long endMs, boolean disableAudio, boolean disableVideo, boolean mute) {
        // Arguments pass through in the same order: the range in milliseconds, then the
        // disableAudio, disableVideo and mute flags. The Uri returned is trimVideo's.
        return trimVideo(videoUri, startMs, endMs, disableAudio, disableVideo, mute);
    }
}
