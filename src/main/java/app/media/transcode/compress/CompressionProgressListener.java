/*
 * Receives compression progress as a float value.
 */
package app.media.transcode.compress;

public interface CompressionProgressListener {
    void onProgress(float progress);
}
