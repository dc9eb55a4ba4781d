/*
 * An OnLikeListener for the favorite button. Both callbacks take the fragment's current page, map
 * it through ItemFavoriteMapper with true or false, and hand the result to SliderItemConsumer.
 */
package app.screen.core.slider;

import com.like.LikeButton;
import com.like.OnLikeListener;
import com.tools.screenshot.slider.SliderFragment;

import app.slider.ItemFavoriteMapper;
import app.slider.SliderItemConsumer;

/**
 * Liking or unliking stores the current page's favorite flag through the view model.
 */
public final class LikeListener implements OnLikeListener {

    public final SliderFragment fragment;

    public LikeListener(SliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void liked(LikeButton likeButton) {
        // currentItem is an Optional, so with no current page neither the mapper nor the consumer
        // runs.
        fragment.currentItem().map(new ItemFavoriteMapper(true)).ifPresent(new SliderItemConsumer(fragment));
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        fragment.currentItem().map(new ItemFavoriteMapper(false)).ifPresent(new SliderItemConsumer(fragment));
    }
}
