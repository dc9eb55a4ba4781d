/*
 * Observes ad load results, and on each change tries to insert the native ad into the fragment's
 * selection adapter if one exists. The result is cast but never read, so every emission just
 * triggers another attempt.
 */
package media.ui.handlers;

import app.ad.AdLoadResult;

import com.tools.screenshot.media.ui.MediaFragment;
import com.tools.screenshot.media.ui.MediaNativeAdPresenter;

import java.util.Objects;

public final class NativeAdObserver implements androidx.lifecycle.Observer {
    public final MediaNativeAdPresenter adPresenter;
    public final MediaFragment fragment;

    public NativeAdObserver(MediaNativeAdPresenter adPresenter, MediaFragment fragment) {
        this.adPresenter = adPresenter;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MediaNativeAdPresenter adPresenter = this.adPresenter;
        MediaFragment fragment = this.fragment;
        AdLoadResult result = (AdLoadResult) obj;
        Objects.requireNonNull(adPresenter);
        // Repeated attempts rely on NativeAdInsertConsumer's position-0 check to avoid a
        // duplicate; when there is no adapter yet, nothing happens.
        fragment.getSelectionAdapter().ifPresent(new AdapterConsumer(adPresenter));
    }
}
