/*
 * Loaded state of the compress screen: the source video's metadata together with the resolution
 * and quality options offered for it.
 */
package editor.video.compress;

public class CompressResult {
    public final OriginalVideoMetadata source;

    public final CompressOptions options;

    public CompressResult(OriginalVideoMetadata source, CompressOptions options) {
        this.source = source;
        this.options = options;
    }
}
