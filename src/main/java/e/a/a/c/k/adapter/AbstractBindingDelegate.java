/*
 * Base for list items that carry a BindingConfig and bind images into view-binding holders.
 * getViewType returns the same object as getConfig. bindViewHolder relies on casts: the holder
 * must be a ViewBindingHolder with an ImageOnlyBinding, and the item must be a UriMediaItem. Any
 * other combination throws ClassCastException.
 */
package e.a.a.c.k.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import e.a.a.c.recycler.BindableItem;
import e.a.a.c.recycler.BindingConfig;
import app.databinding.ImageOnlyBinding;
import app.imageeditor.callbacks.UriMediaItem;

public abstract class AbstractBindingDelegate<VB extends ViewBinding> implements BindableItem {

    public final BindingConfig config;

    public AbstractBindingDelegate(BindingConfig config) {
        this.config = config;
    }

    @Override
    public BindingConfig getConfig() {
        return config;
    }

    @Override
    public BindingConfig getViewType() {
        return getConfig();
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH holder, int position) {
        ViewBinding binding = ((ViewBindingHolder) holder).binding;
        // Only the media item subclass is bound here: load its image into the binding's view.
        UriMediaItem item = (UriMediaItem) this;
        ImageOnlyBinding imageBinding = (ImageOnlyBinding) binding;
        // Glide loads the item's uri and puts the image into the binding's image view.
        com.bumptech.glide.Glide.with(imageBinding.image).load(item.uri).into(imageBinding.image);
    }

}
