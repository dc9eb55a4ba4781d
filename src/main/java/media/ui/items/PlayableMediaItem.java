/*
 * Image item with a duration text and the base of audio and video items. Binding runs the image
 * binding first, then writes the duration into its label and shows exactly one of the duration
 * label or the placeholder. It reports no preview, and equalsItem also requires the same resolved
 * duration text and showDuration flag.
 */
package media.ui.items;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.text.TextSource;
import app.databinding.MediaItemViewBinding;

import e.a.a.c.k.adapter.ViewBindingHolder;

public abstract class PlayableMediaItem extends ImageMediaItem {
    public final TextSource duration;
    public final boolean showDuration;

    public PlayableMediaItem(Uri uri, boolean favorite, TextSource duration, boolean showDuration) {
        super(uri, favorite);
        this.duration = duration;
        this.showDuration = showDuration;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bindViewHolder(VH holder, int position) {
        super.bindViewHolder(holder, position);
        MediaItemViewBinding binding = ((ViewBindingHolder<MediaItemViewBinding>) holder).binding;
        duration.apply(binding.duration);
        binding.duration.setVisibility(showDuration ? View.VISIBLE : View.GONE);
        // With showDuration false, the label is GONE and the placeholder is VISIBLE; with true, it
        // is the other way round.
        binding.placeholder.setVisibility(showDuration ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean hasPreview() {
        // Replaces the true returned by ImageMediaItem.
        return false;
    }

    @Override
    public boolean equalsItem(MediaItem mediaItem) {
        // The instanceof test runs before the cast, so a non-playable item gives false instead of
        // throwing. Two videos with the same uri and favorite flag but with durations that resolve
        // to 1:05 and 1:06 are not equal.
        return super.equalsItem(mediaItem)
                && mediaItem instanceof PlayableMediaItem
                && duration.resolve(null).equals(((PlayableMediaItem) mediaItem).duration.resolve(null))
                && showDuration == ((PlayableMediaItem) mediaItem).showDuration;
    }

    @Override
    public String toString() {
        return "PlayableItem{" +
                "duration=" + duration +
                ", showDuration=" + showDuration +
                "} " + super.toString();
    }
}
