/*
 * Playable item for audio, shown with view type 2, whose factory sets a fixed audiotrack icon.
 * Because loadImage does nothing here, the image binding never loads the uri, and the inherited
 * isVisualMedia returns false for this class.
 */
package media.ui.items;

import android.net.Uri;

import app.cache.text.TextSource;
import app.databinding.MediaItemViewBinding;

import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;

public class AudioMediaItem extends PlayableMediaItem {
    /**
     * type is an alias of type2, and getViewType returns that same delegate.
     */
    public static final ViewBindingDelegate type2 = new ViewBindingDelegate(2, AudioViewHolderFactory.instance);
    /** The audio cell's view type. */
    public static final ViewBindingDelegate type = type2;

    public AudioMediaItem(Uri uri, boolean favorite, TextSource duration, boolean showDuration) {
        super(uri, favorite, duration, showDuration);
    }

    @Override
    public BindingConfig getViewType() {
        return type2;
    }

    @Override
    public void loadImage(MediaItemViewBinding binding) {

    }
}
