/*
 * Activity result callback for the share launch. It builds one PostFrameEventConsumer for the
 * fragment and passes each result object to it without inspecting it.
 */
package app.screenshot.core.editor.video.frames;

import androidx.activity.result.ActivityResultCallback;

/**
 * After sharing a frame, shows the share launcher again.
 */
public final class ShareResultCallback implements ActivityResultCallback {
    public final app.editor.video.frame.ui.PostFrameEventConsumer delegate;

    public ShareResultCallback(com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment fragment) {
        this.delegate = new app.editor.video.frame.ui.PostFrameEventConsumer(fragment);
    }

    @Override
    public void onActivityResult(Object result) {
        delegate.onActivityResult(result);
    }
}
