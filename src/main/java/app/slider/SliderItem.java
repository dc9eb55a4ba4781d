/*
 * Base for pages in the slider. Actions default to empty, the URI to null and the locked flag to
 * false, and subclasses override what they support; the favorite flag is mutable item state.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ralvotor.ShareRequest;
import e.a.a.c.recycler.BindableItem;

import java.util.Optional;

public abstract class SliderItem implements BindableItem {
    /**
     * SaveFavoriteCallable sets this flag, and MenuUpdateConsumer reads it for the like button.
     */
    public boolean favorite;

    public Optional<ShareRequest> getEditAction() {
        return Optional.empty();
    }

    public Optional<Intent> getOpenIntent(Context context) {
        return Optional.empty();
    }

    public Optional<Intent> getPlayIntent(Context context) {
        return Optional.empty();
    }

    public Optional<ShareRequest> getShareAction() {
        return Optional.empty();
    }

    public Uri getUri() {
        return null;
    }

    public Optional<ShareRequest> getViewAction() {
        return Optional.empty();
    }

    public boolean isLocked() {
        return false;
    }

    /**
     * Audio items are never shareable here; every other item is shareable unless a subclass
     * overrides this method.
     */
    public boolean isShareable() {
        if (this instanceof AudioMediaItem) {
            return false;
        }
        return true;
    }

    /**
     * MenuUpdateConsumer uses this to decide whether the first image view is shown.
     */
    public abstract boolean isVideo();

    @Override
    public String toString() {
        return new StringBuilder("SliderItem{favorite=").append(this.favorite).append('}').toString();
    }
}
