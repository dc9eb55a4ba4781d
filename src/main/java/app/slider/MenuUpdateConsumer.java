/*
 * Updates the slider's toolbar menu and overlay views to match the current item's kind and flags.
 * Each group of changes is animated with a delayed transition.
 */
package app.slider;

import android.view.MenuItem;

import app.databinding.LikeViewerBinding;

import androidx.transition.TransitionManager;

import com.tools.screenshot.R;
import com.tools.screenshot.slider.SliderFragment;

import java.util.function.Consumer;

import java.util.Objects;

public final class MenuUpdateConsumer implements Consumer {
    public final SliderFragment fragment;

    public MenuUpdateConsumer(SliderFragment sliderFragment) {
        this.fragment = sliderFragment;
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        SliderFragment sliderFragment = this.fragment;
        SliderItem sliderItem = (SliderItem) obj;
        // Pending transitions end before a new one begins, so fast page changes do not stack
        // animations on the toolbar.
        TransitionManager.endTransitions(((LikeViewerBinding) sliderFragment.getBinding()).toolbar);
        TransitionManager.beginDelayedTransition(((LikeViewerBinding) sliderFragment.getBinding()).toolbar, null);
        // Every menu item is hidden for a LazySliderItem and shown otherwise; the lines below then
        // override set_as, print and open_with.
        for (int i = 0; i < ((LikeViewerBinding) sliderFragment.getBinding()).toolbar.getMenu().size(); i++) {
            MenuItem item = ((LikeViewerBinding) sliderFragment.getBinding()).toolbar.getMenu().getItem(i);
            Objects.requireNonNull(sliderItem);
            item.setVisible(!(sliderItem instanceof LazySliderItem));
        }
        MenuItem findItem = ((LikeViewerBinding) sliderFragment.getBinding()).toolbar.getMenu().findItem(R.id.set_as);
        Objects.requireNonNull(sliderItem);
        // set_as and print appear only for image items. Example: for a video, the loop first shows
        // everything, then both are hidden.
        boolean z = sliderItem instanceof MediaImageSliderItem;
        findItem.setVisible(z);
        ((LikeViewerBinding) sliderFragment.getBinding()).toolbar.getMenu().findItem(R.id.print).setVisible(z);
        ((LikeViewerBinding) sliderFragment.getBinding()).toolbar.getMenu().findItem(R.id.open_with).setVisible(sliderItem.isShareable());
        TransitionManager.endTransitions(((LikeViewerBinding) sliderFragment.getBinding()).linearContainer);
        // The following visibility constants are 0 for VISIBLE, 4 for INVISIBLE and 8 for GONE.
        // The container is invisible for lazy items, the second image is gone for audio, the like
        // button shows only when isLocked() is true, and the first image shows only for videos.
        TransitionManager.beginDelayedTransition(((LikeViewerBinding) sliderFragment.getBinding()).linearContainer, null);
        ((LikeViewerBinding) sliderFragment.getBinding()).linearContainer.setVisibility(!(sliderItem instanceof LazySliderItem) ? 0 : 4);
        ((LikeViewerBinding) sliderFragment.getBinding()).secondImageView.setVisibility(!(sliderItem instanceof AudioMediaItem) ? 0 : 8);
        ((LikeViewerBinding) sliderFragment.getBinding()).likeButton.setVisibility(!sliderItem.isLocked() ? 4 : 0);
        ((LikeViewerBinding) sliderFragment.getBinding()).likeButton.setLiked(sliderItem.favorite);
        ((LikeViewerBinding) sliderFragment.getBinding()).firstImageView.setVisibility(!sliderItem.isVideo() ? 8 : 0);
    }
}
