/*
 * Routes a dialog button press to the fragment's frame deletion for the URI captured at
 * construction.
 */
package app.editor.video.frame.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

public final class DeleteFrameClickListener implements DialogInterface.OnClickListener {
    public final VideoFrameExtractorFragment fragment;
    public final Uri uri;

    public DeleteFrameClickListener(VideoFrameExtractorFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so the same URI is deleted whichever button
        // this listener is attached to.
        this.fragment.deleteFrame(uri);
    }
}
