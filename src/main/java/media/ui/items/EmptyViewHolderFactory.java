/*
 * Inflates the cell for ImageMediaItem's view type 1 and hides the duration label and the
 * placeholder, which plain images do not use. The image, favorite and selection views are left for
 * binding to fill.
 */
package media.ui.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.MediaItemViewBinding;

import java.util.function.BiFunction;

public final class EmptyViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, MediaItemViewBinding> {

    public static final EmptyViewHolderFactory instance = new EmptyViewHolderFactory();

    @Override
    public final MediaItemViewBinding apply(LayoutInflater inflater, ViewGroup parent) {
        MediaItemViewBinding binding = MediaItemViewBinding.inflate(inflater, parent, false);
        binding.duration.setVisibility(View.GONE);
        binding.placeholder.setVisibility(View.GONE);
        return binding;
    }
}
