/*
 * Dialog button listener that launches the fragment's share launcher with the frame URI, then logs
 * a share analytics event for image content.
 */
package app.editor.video.frame.ui;

import android.content.DialogInterface;
import android.net.Uri;

import com.tools.screenshot.editor.video.frameExtractor.VideoFrameExtractorFragment;

import app.analytics.AnalyticsEvent;
import app.media2.AppHelper;

public final class ShareFrameClickListener implements DialogInterface.OnClickListener {
    public final VideoFrameExtractorFragment fragment;
    public final Uri uri;

    public ShareFrameClickListener(VideoFrameExtractorFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VideoFrameExtractorFragment fragment = this.fragment;
        Uri uri = this.uri;

        // The launch comes first, so sharing starts even if the analytics steps after it fail.
        fragment.shareLauncher.launch(uri, null);
        // Its return value is unused; the call only throws if the fragment is detached.
        fragment.requireContext();
        // The event is given the name "share" and a content_type of "image" before log sends it.
        AnalyticsEvent event = AppHelper.createAdBuilder();
        event.eventName = "share";
        event.params.bundle.putString("content_type", "image");
        event.log();
    }
}
