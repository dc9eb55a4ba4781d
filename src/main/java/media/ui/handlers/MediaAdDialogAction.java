/*
 * Binds to the media fragment by showing the native ad in a dialog when the ad presenter holds
 * one. Any failure inside the try is logged with Timber and does not propagate.
 */
package media.ui.handlers;

import android.content.Context;

import app.mvi.ViewStateHandler;
import app.mvi.ViewStateView;

import com.tools.screenshot.media.ui.MediaFragment;
import com.tools.screenshot.media.ui.MediaNativeAdPresenter;

import java.util.Optional;

public final class MediaAdDialogAction implements ViewStateHandler {

    public static final MediaAdDialogAction INSTANCE = new MediaAdDialogAction();

    @Override
    public void bind(ViewStateView view) {
        // Both casts sit outside the try, so a view that is not a MediaFragment throws
        // ClassCastException to the caller.
        MediaViewHost viewHost = (MediaViewHost) view;
        MediaFragment fragment = (MediaFragment) viewHost;
        try {
            MediaNativeAdPresenter nativeAdPresenter = fragment.nativeAdPresenter;
            // requireContext throws when the fragment is not attached; the catch logs that and no
            // dialog is shown.
            Context context = fragment.requireContext();
            Optional.ofNullable(nativeAdPresenter.nativeAd).ifPresent(new AdDialogConsumer(context));
        }catch (Throwable e){
            timber.log.Timber.e(e);
        }
    }
}
