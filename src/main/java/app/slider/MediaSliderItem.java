/*
 * A base for slider pages that show media at a URI. It stores the URI and its origin, answers the
 * video and lock queries from that origin, and uses view type 0. Binding casts the holder's
 * binding to ImageTextBinding and calls bindMedia, which subclasses override to fill the page.
 */
package app.slider;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import shared.app.core.media.MediaOrigin;
import e.a.a.c.recycler.BindingConfig;
import e.a.a.c.k.adapter.ViewBindingDelegate;
import e.a.a.c.k.adapter.ViewBindingHolder;

public abstract class MediaSliderItem extends SliderItem {
    /**
     * This is view type 0 with the slider item inflater; subclasses that do not override
     * getViewType share it.
     */
    public static final ViewBindingDelegate VIEW_TYPE = new ViewBindingDelegate(0, SliderItemInflater.INSTANCE);
    public final Uri uri;
    public final MediaOrigin ownership;

    public MediaSliderItem(Uri uri, MediaOrigin ownership) {
        this.uri = uri;
        this.ownership = ownership;
    }

    /**
     * Subclasses override this overload to bind their page, as MediaImageSliderItem does; if it is
     * not overridden, it forwards to the other overload.
     */
    public void bindMedia(ImageTextBinding binding, int position) {
        // The pages are inflated as MediaSliderItemBinding; the audio page binds through that name.
        bindMedia((app.databinding.MediaSliderItemBinding) binding, position);
    }

    /** Binds a page under the audio page's binding name; pages that bind the other way leave it. */
    public void bindMedia(app.databinding.MediaSliderItemBinding binding, int position) {
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH viewHolder, int position) {
        bindMedia((ImageTextBinding) ((ViewBindingHolder) viewHolder).binding, position);
    }

    @Override
    public BindingConfig getViewType() {
        return VIEW_TYPE;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean isVideo() {
        return ownership.isVideo();
    }

    @Override
    public boolean isLocked() {
        return ownership.isLocked();
    }

    /**
     * Appends the superclass's string after the item's own fields.
     */
    @Override
    public String toString() {
        return "MediaSliderItem{" +
                "uri=" + uri +
                ", ownership=" + ownership +
                "} " + super.toString();
    }
}
