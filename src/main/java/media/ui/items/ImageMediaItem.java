/*
 * Grid item for an image at a uri, and the base of the playable items. Binding loads the image
 * through loadImage, which subclasses may override, then sets the favorite badge and the selection
 * overlay from the item's flags. Opening it builds an intent for the image editor with the uri
 * wrapped as a parcelable Media.
 */
package media.ui.items;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemViewBinding;

import com.bumptech.glide.Glide;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.model.Media;

import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import e.a.a.c.k.adapter.ViewBindingHolder;

import java.util.Optional;

import org.parceler.Parcels;

public class ImageMediaItem extends MediaItem {

    /**
     * Holds the same value as uri; loadImage reads this copy.
     */
    public final Uri uri2;

    public ImageMediaItem(Uri uri, boolean favorite) {
        super(uri, favorite);
        this.uri2 = uri;
    }

    @Override
    public boolean isVisualMedia() {
        // True for this class and VideoMediaItem; false for AudioMediaItem, which inherits this
        // method.
        return !(this instanceof AudioMediaItem);
    }

    @Override
    public boolean hasPreview() {
        return true;
    }

    public static final ViewBindingDelegate type = new ViewBindingDelegate(1, EmptyViewHolderFactory.instance);

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH holder, int position) {
        MediaItemViewBinding binding = ((ViewBindingHolder<MediaItemViewBinding>) holder).binding;
        loadImage(binding);

        // INVISIBLE rather than GONE keeps the badge's space in the layout, while the selection
        // overlay is removed from the layout when the item is not selected.
        binding.favorite.setVisibility(favorite ? View.VISIBLE : View.INVISIBLE);
        binding.selection.root.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public BindingConfig getViewType() {
        return type;
    }

    @Override
    public Optional<Intent> createIntent(Context context) {
        return Optional.of(new Intent(context, ImageEditorActivity.class).putExtra("media", Parcels.wrap(Media.image(uri))));
    }

    public void loadImage(MediaItemViewBinding binding) {
        // Glide.with(view) ties the request to the view's lifecycle, and into() replaces any
        // earlier load on a recycled image view.
        Glide.with(binding.image).load(uri2).into(binding.image);
    }
}
