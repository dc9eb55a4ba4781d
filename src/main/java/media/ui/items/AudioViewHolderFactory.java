/*
 * Inflates the audio cell, unattached to its parent, and sets the audiotrack drawable once at
 * creation. AudioMediaItem's loadImage does nothing, so binding leaves this icon in place.
 */
package media.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.MediaItemViewBinding;

import com.tools.screenshot.R;

import java.util.function.BiFunction;

public final class AudioViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, MediaItemViewBinding> {
    public static final AudioViewHolderFactory instance = new AudioViewHolderFactory();

    @Override
    public final MediaItemViewBinding apply(LayoutInflater inflater, ViewGroup parent) {
        MediaItemViewBinding binding = MediaItemViewBinding.inflate(inflater, parent, false);
        binding.image.setImageResource(R.drawable.ic_round_audiotrack_24);
        return binding;
    }
}
