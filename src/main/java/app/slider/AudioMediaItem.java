/*
 * Slider entry for an audio file. It always offers a share request and a play intent built from
 * its URI, and it binds a fixed audio icon with a styled title and subtitle in place of a preview
 * image.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tools.screenshot.R;
import com.tools.screenshot.app.ui.IntentPackagePickerActivity;
import com.tools.screenshot.model.Media;

import app.cache.text.TextSource;
import shared.app.core.media.MediaOrigin;
import app.databinding.MediaSliderItemBinding;
import app.ralvotor.IntentShareTarget;
import app.ralvotor.ShareRequest;

import java.util.Optional;

public class AudioMediaItem extends MediaSliderItem {
    /**
     * MediaToItemFunction fills these two text sources with the display name and a
     * size-plus-duration line, and bindMedia applies them to the file name and file info views.
     */
    public final TextSource titleStyler;
    public final TextSource subtitleStyler;

    public AudioMediaItem(Uri uri, MediaOrigin origin, TextSource titleStyler, TextSource subtitleStyler) {
        super(uri, origin);
        this.titleStyler = titleStyler;
        this.subtitleStyler = subtitleStyler;
    }

    @Override
    public Optional<ShareRequest> getShareAction() {
        // The share request is always present: the URI is wrapped as audio media and paired with
        // the SHARE target.
        return Optional.of(new ShareRequest(Media.audio(uri), IntentShareTarget.SHARE));
    }

    @Override
    public Optional<Intent> getPlayIntent(Context context) {
        // The returned intent opens IntentPackagePickerActivity with the audio media and the VIEW
        // target.
        return Optional.of(IntentPackagePickerActivity
                .intentForMedia(context, Media.audio(uri), IntentShareTarget.VIEW));
    }

    @Override
    public void bindMedia(MediaSliderItemBinding binding, int position) {
        // Audio has no thumbnail, so the play icon and a fixed audio drawable take the image's
        // place, and the position argument is not read.
        binding.playIcon.getRoot().setVisibility(View.VISIBLE);
        binding.image.setImageResource(R.drawable.ic_round_audiotrack_24);
        binding.fileInfoText.setVisibility(View.VISIBLE);
        // Each text view is styled and then made visible, so both lines show for every audio item.
        titleStyler.apply(binding.fileNameText);
        binding.fileNameText.setVisibility(View.VISIBLE);
        subtitleStyler.apply(binding.fileInfoText);
    }
}
