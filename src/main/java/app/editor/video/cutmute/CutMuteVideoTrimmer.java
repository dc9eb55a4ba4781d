/*
 * Trims a time range of a source video into a new media-store entry and returns that entry's uri.
 * trimVideo picks a name and media type and creates the entry. buildTrimRequest opens a write
 * destination for it and checks the range, and the Trimmer writes the output. Any exception
 * removes the created entry before it propagates, so a failed trim leaves no empty item behind.
 */
package app.editor.video.cutmute;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import app.media.store.MediaStorage;
import app.media.transcode.FileDescriptorDestination;
import app.media.transcode.InvalidArgumentException;
import app.media.transcode.MediaSource;
import app.media.transcode.PathDestination;
import app.media.transcode.TrimOptions;
import app.media.transcode.Trimmer;
import app.media.transcode.Destination;
import app.media2.AppHelper;
import app.model.MediaType;
import app.util.GlHelper;
import com.tools.screenshot.model.Media;

public class CutMuteVideoTrimmer {
    public final Trimmer videoEditor;
    public final Context context;
    public final MediaStorage mediaStore;

    public CutMuteVideoTrimmer(
            Trimmer videoEditor,
            Context context,
            MediaStorage mediaStore) {

        this.videoEditor = videoEditor;
        this.context = context;
        this.mediaStore = mediaStore;
    }

    public final TrimOptions buildTrimRequest(
            final Uri uri,
            final long startMs,
            final long endMs,
            final boolean disableAudio,
            final boolean disableVideo,
            final boolean mute,
            final Media media) {

        Destination destination;
        // From API 26 the output is written through a file descriptor opened on the media uri.
        // Older versions need an absolute file path, and a media item without one throws from
        // MissingFilePathSupplier.
        if (Build.VERSION.SDK_INT >= 26) {
            ParcelFileDescriptor pfd = AppHelper.openWriteDescriptor(context, media.getUri());
            destination = new FileDescriptorDestination(pfd);
        } else {
            final String path = media.getAbsoluteFilePath()
                    .orElseThrow(new MissingFilePathSupplier(media));

            destination = new PathDestination(path);
        }

        MediaSource mediaSource = new MediaSource(uri);

        // This check runs after the destination is opened. An empty or reversed range, such as
        // start 5000 and end 5000, throws InvalidArgumentException, which trimVideo rethrows
        // unchanged.
        if (startMs >= endMs) {
            throw new InvalidArgumentException();
        }

        // A negative start throws even when it is below the end, for example start -100 and end
        // 2000.
        if (startMs < 0) {
            throw new IllegalArgumentException("Start of trim cannot be < 0");
        }

        TrimOptions trimOptions = new TrimOptions(
                startMs,
                endMs,
                disableAudio,
                disableVideo,
                mute,
                null);
        trimOptions.source = mediaSource;
        trimOptions.destination = destination;
        return trimOptions;
    }

    public Uri trimVideo(
            Uri inputVideoUri,
            long startMs,
            long endMs,
            boolean disableAudio,
            boolean disableVideo,
            boolean mute) {

        // With mute true the output is a video with an edited-video name; otherwise it is an
        // audio-only .m4a named with the current System.nanoTime() value, and the media type below
        // follows the same flag.
        String editedName = mute
                ? GlHelper.createEditedVideoName()
                : "SCAR_Edited_Audio_" + System.nanoTime() + ".m4a";

        Media media = mediaStore.createMediaNamed(mute ? MediaType.VIDEO : MediaType.AUDIO, editedName);

        // buildTrimRequest runs inside this try, so its own range checks also cause the new entry
        // to be removed.
        try {
            videoEditor.trim(
                    buildTrimRequest(
                            inputVideoUri,
                            startMs,
                            endMs,
                            disableAudio,
                            disableVideo,
                            mute,
                            media
                    )
            );
        } catch (InvalidArgumentException exception) {
            // InvalidArgumentException is caught first so it propagates as it is after cleanup,
            // while any other exception is wrapped in a RuntimeException that keeps it as the
            // cause.
            mediaStore.remove(media.getUri());
            throw exception;
        } catch (Exception exception) {
            mediaStore.remove(media.getUri());
            throw new RuntimeException("mediaMuxerVideoEditor.trimVideo failed!", exception);
        }
        return media.getUri();
    }

}
