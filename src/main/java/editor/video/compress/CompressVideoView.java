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
}
