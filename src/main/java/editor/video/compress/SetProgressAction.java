/*
 * View callback that captures one progress value at construction and passes it to the view's
 * onProgress when accepted.
 */
package editor.video.compress;

import app.lifecycle2.ValueCallback;

public class SetProgressAction implements ValueCallback {
    public final float progress;

    public SetProgressAction(float progress) {
        this.progress = progress;
    }

    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).onProgress(progress);
    }
}
