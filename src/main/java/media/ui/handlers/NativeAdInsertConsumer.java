/*
 * Inserts a native ad's icon at the top of a selection list once the ad is loaded, but not when
 * the top item is already a drawable. It checks position 0, loads the icon through an icon loader,
 * and adds it with AdDrawableConsumer.
 */
package media.ui.handlers;

import com.zaltaza.android.wheelie.yara.selection.SelectionRecyclerViewAdapter;
import com.tools.screenshot.media.ui.MediaNativeAdPresenter;

import app.ad.LifecycleAd;

import media.ui.items.DrawableMediaItem;

import java.util.Optional;
import java.util.function.Consumer;

import java.util.Objects;

public final class NativeAdInsertConsumer implements Consumer {
    public final MediaNativeAdPresenter adPresenter;
    public final SelectionRecyclerViewAdapter adapter;

    public NativeAdInsertConsumer(MediaNativeAdPresenter adPresenter, SelectionRecyclerViewAdapter adapter) {
        this.adPresenter = adPresenter;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object obj) {
        MediaNativeAdPresenter mediaNativeAdPresenter = adPresenter;
        SelectionRecyclerViewAdapter selectionRecyclerViewAdapter = adapter;
        LifecycleAd lifecycleAd = (LifecycleAd) obj;
        Objects.requireNonNull(mediaNativeAdPresenter);

        // True only for a loaded ad and a list that is empty or whose first item is not a
        // DrawableMediaItem; for example, a list whose item 0 is a DrawableMediaItem gets nothing.
        boolean shouldLoadIcon = lifecycleAd.isLoaded()
                && (selectionRecyclerViewAdapter.getItemCount() == 0 || !(selectionRecyclerViewAdapter.getItem(0) instanceof DrawableMediaItem));

        if (shouldLoadIcon) {
            MediaNativeAdPresenter.NativeAdIconLoader iconLoader = new MediaNativeAdPresenter.NativeAdIconLoader(null);
            lifecycleAd.requestLoad(iconLoader);
            // The icon is read right after requestLoad returns, so it is added only if the loader
            // set it during that call; a null icon adds nothing.
            Optional.ofNullable(iconLoader.icon).ifPresent(new AdDrawableConsumer(selectionRecyclerViewAdapter));
        } else {
            timber.log.Timber.i("native is not loaded yet or the native ad is already added to the list", new Object[0]);
        }
    }
}
