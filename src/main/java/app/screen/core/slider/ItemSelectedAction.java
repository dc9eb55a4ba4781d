/*
 * A Consumer run with the newly selected page. It sets four views of the fragment's binding from
 * the page's concrete type and its favorite and shareable flags. Every call rewrites all four, so
 * nothing carries over from the page shown before.
 */
package app.screen.core.slider;

import android.view.View;

import com.tools.screenshot.slider.SliderFragment;

import app.databinding.LikeViewerBinding;
import app.slider.LazySliderItem;
import app.slider.MediaImageSliderItem;
import app.slider.SliderItem;
import app.slider.VideoSliderItem;

import java.util.function.Consumer;

/**
 * On a page change, fits the bottom menu to the page: its favorite flag, share for shareable
 * pages, edit for pictures and videos, and no menu on the ad page.
 */
public final class ItemSelectedAction implements Consumer<SliderItem> {

    public final SliderFragment fragment;

    public ItemSelectedAction(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(SliderItem item) {
        LikeViewerBinding binding = fragment.getBinding();
        // INVISIBLE, not GONE, keeps the menu's space in the layout while a LazySliderItem page is
        // shown.
        binding.bottomMenu.setVisibility(item instanceof LazySliderItem ? View.INVISIBLE : View.VISIBLE);
        binding.favoriteButton.setLiked(item.favorite);
        binding.iconShareMedia.setVisibility(item.isShareable() ? View.VISIBLE : View.GONE);
        // Only these two concrete types get the edit action; any other SliderItem subclass hides
        // it.
        binding.editAction.setVisibility(item instanceof MediaImageSliderItem || item instanceof VideoSliderItem ? View.VISIBLE : View.GONE);
    }
}
