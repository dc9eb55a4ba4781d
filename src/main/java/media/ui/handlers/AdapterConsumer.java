/*
 * Given a selection adapter, hands the presenter's current native ad, if there is one, to
 * NativeAdInsertConsumer for insertion into that adapter.
 */
package media.ui.handlers;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;
import com.tools.screenshot.media.ui.MediaNativeAdPresenter;

import java.util.Optional;
import java.util.function.Consumer;

public final class AdapterConsumer implements Consumer {
    public final MediaNativeAdPresenter adPresenter;

    public AdapterConsumer(MediaNativeAdPresenter adPresenter) {
        this.adPresenter = adPresenter;
    }

    @Override
    public void accept(Object obj) {
        // A null nativeAd means there is no ad yet, so nothing is inserted.
        Optional.ofNullable(adPresenter.nativeAd).ifPresent(new NativeAdInsertConsumer(adPresenter, (SelectionRecyclerViewAdapter) obj));
    }
}
