/*
 * A row in the extracted-frames list that shows one of three states: a loaded frame image, a
 * progress spinner or an error icon.
 */
package app.editor.video.frame.ui;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;

import app.databinding.ProgressItemBinding;
import app.recycler.click.RecyclerItem;
import app.recycler.click.ViewTypeMarker;
import app.ui.recycler.item.BindingViewHolder;
import app.ui.recycler.item.LayoutItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import java.util.Optional;

import java.util.concurrent.TimeUnit;

public class FrameItem implements RecyclerItem {

    /**
     * View type 0; rows are created by FrameItemViewFactory, and every FrameItem returns this
     * marker.
     */
    public static final LayoutItem LAYOUT = new LayoutItem(0, FrameItemViewFactory.INSTANCE);

    /** The row's view type, the same as LAYOUT. */
    public static final app.recycler.click.type.ItemType TYPE = LAYOUT;

    /**
     * A non-null value switches the row to the image state and lets the click listeners act on it.
     */
    public Uri uri;
    /**
     * Checked only when uri is null, so a uri takes precedence over an error.
     */
    public Throwable error;

    public FrameItem(long time, TimeUnit timeUnit) {
    }

    @Override
    public ViewTypeMarker getItemViewType() {
        return LAYOUT;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH vh, int position) {
        BindingViewHolder<ProgressItemBinding> viewHolder = (BindingViewHolder<ProgressItemBinding>) vh;
        ProgressItemBinding binding = viewHolder.binding;
        RequestManager glide = Glide.with(binding.imageTwo);
        // Cancels any Glide load left on this recycled view, so an earlier item's image cannot
        // arrive after this row is rebound.
        glide.clear(binding.imageTwo);
        if (this.uri != null) {
            binding.imageOne.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.imageTwo.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // If the uri cannot be loaded, Glide shows the same error icon as the error state.
            glide.load(uri).error(R.drawable.ic_baseline_error_outline_24).into(binding.imageTwo);
        } else {
            binding.imageOne.setVisibility(View.GONE);
            binding.imageTwo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (error != null) {
                binding.progressBar.setVisibility(View.GONE);
                binding.imageTwo.setImageResource(R.drawable.ic_baseline_error_outline_24);
            } else {
                // With neither a uri nor an error the frame is still pending, and only the spinner
                // is shown.
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty while uri is null; ItemClickListener and ItemSelectListener then do nothing for the
     * row.
     */
    public Optional<Uri> getOptionalUri() {
        return Optional.ofNullable(uri);
    }
}
