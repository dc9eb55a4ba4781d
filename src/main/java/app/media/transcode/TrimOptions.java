/*
 * Immutable trimming parameters for a TrimOptions-based Trimmer.
 */
package app.media.transcode;

public class TrimOptions extends TransformRequest {
    public final boolean audioDisabled;
    public final long endMs;
    public final boolean fastStart;
    public final long startMs;
    public final boolean useVideo;

    /** The same options; the last argument is not used. */
    public TrimOptions(long startMs, long endMs, boolean audioDisabled, boolean fastStart, boolean useVideo, Object unused) {
        this(startMs, endMs, audioDisabled, fastStart, useVideo);
    }

    /**
     * The source and destination inherited from TransformRequest are not set here and must be
     * assigned before trimming. ExtractorTrimmer rejects a null source, and it inverts
     * audioDisabled into its own useAudio flag.
     */
    public TrimOptions(long startMs, long endMs, boolean audioDisabled, boolean fastStart, boolean useVideo) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.audioDisabled = audioDisabled;
        this.fastStart = fastStart;
        this.useVideo = useVideo;
    }
}
