package editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;

/**
 * Progress reaches the view through the inherited CompressionProgressListener.
 */
public interface CompressVideoView extends CompressionProgressListener {
    void showResult(CompressResult result);

    void showLoading();

    void hideLoading();

    void showSourceUri(Uri uri);

    void showError();

    void showCancelled();

    void showIdle();

    /** The compressed video is ready at this uri. */
    void onCompressed(Uri uri);

    /** A compression has started. */
    void onCompressStarted();

    /** Asks whether to leave while a compression runs. */
    void showDiscardDialog();

    /** The compression failed. */
    void onError();

    /** The source video could not be read. */
    void onLoadFailed();

    /** Leaves the screen. */
    void onClose();
}
