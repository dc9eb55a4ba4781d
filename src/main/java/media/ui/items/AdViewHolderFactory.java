/*
 * Inflates the media cell for an ad: the image is center-cropped, the placeholder is hidden, and
 * the duration label is shown to hold the ad string. DrawableMediaItem's view type 3 uses this
 * factory and sets the drawable later, when binding.
 */
package media.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.databinding.MediaItemViewBinding;

import com.tools.screenshot.R;

import java.util.function.BiFunction;

public final class AdViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, MediaItemViewBinding> {
    public static final AdViewHolderFactory instance = new AdViewHolderFactory();

    @Override
    public final MediaItemViewBinding apply(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the view unattached, since RecyclerView attaches item views itself.
        MediaItemViewBinding binding = MediaItemViewBinding.inflate(inflater, parent, false);
        binding.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.placeholder.setVisibility(View.GONE);
        binding.duration.setText(R.string.ad);
        binding.duration.setVisibility(View.VISIBLE);
        return binding;
    }
}
