/*
 * Inflates the media cell with its layout defaults, unattached to the parent; VideoMediaItem's
 * view type 0 uses it, so the duration and placeholder views are left to binding.
 */
package media.ui.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.MediaItemViewBinding;

import java.util.function.BiFunction;

public final class PlainViewHolderFactory implements BiFunction<LayoutInflater, ViewGroup, MediaItemViewBinding> {

    public static final PlainViewHolderFactory instance = new PlainViewHolderFactory();

    @Override
    public final MediaItemViewBinding apply(LayoutInflater inflater, ViewGroup parent) {
        return MediaItemViewBinding.inflate(inflater, parent, false);
    }
}
