/*
 * Media item that shows a Drawable held in memory instead of content at a uri, using view type 3,
 * built by AdViewHolderFactory.
 */
package media.ui.items;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import e.a.a.c.k.adapter.ViewBindingHolder;

import app.databinding.MediaItemViewBinding;

public class DrawableMediaItem extends MediaItem {
    public static final ViewBindingDelegate type = new ViewBindingDelegate(3, AdViewHolderFactory.instance);

    public final Drawable drawable;

    public DrawableMediaItem(Drawable drawable) {
        // MediaItem receives a null uri and false favorite, so getKey returns null for this item.
        super(null, false);
        this.drawable = drawable;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH holder, int position) {
        // The unchecked cast needs a holder created for this item's view type; binding only sets
        // the image and leaves the favorite and selection views as they are.
        MediaItemViewBinding binding = ((ViewBindingHolder<MediaItemViewBinding>) holder).binding;
        binding.image.setImageDrawable(drawable);
    }

    @Override
    public BindingConfig getViewType() {
        return type;
    }
}
