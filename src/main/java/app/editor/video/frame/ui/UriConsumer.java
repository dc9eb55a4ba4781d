/*
 * Passes a Uri to the fragment's deleteFrame; ItemSelectListener uses it for frames that have a
 * uri. A non-Uri value throws ClassCastException.
 */
package app.editor.video.frame.ui;

import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import java.util.function.Consumer;

public final class UriConsumer implements Consumer {

    public final VideoFrameExtractorFragment fragment;

    public UriConsumer(VideoFrameExtractorFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.deleteFrame((Uri) obj);
    }
}
