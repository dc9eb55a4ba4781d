/*
 * A slider page for a still image. It builds share requests for viewing, attaching and sharing the
 * image, and an intent that opens the image in the image editor. It binds the page by loading the
 * URI into the icon with Glide and hiding the text and content views.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.ImageTextBinding;
import shared.app.core.media.MediaOrigin;
import app.ralvotor.IntentShareTarget;
import app.ralvotor.ShareRequest;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;
import com.tools.screenshot.model.Media;

import com.bumptech.glide.Glide;
import org.parceler.Parcels;

import java.util.Optional;

public class MediaImageSliderItem extends MediaSliderItem {

    public MediaImageSliderItem(Uri uri, MediaOrigin ownership) {
        super(uri, ownership);
    }

    @Override
    public Optional<ShareRequest> getViewAction() {
        // The view request and the open intent carry the item's ownership; the attach-data and
        // share requests build their media from the URI alone.
        Media media = Media.image(uri);
        media.setOwnership(ownership);
        return Optional.of(new ShareRequest(media, IntentShareTarget.VIEW));
    }

    @Override
    public Optional<ShareRequest> getEditAction() {
        return Optional.of(new ShareRequest(Media.image(uri), IntentShareTarget.ATTACH_DATA));
    }

    @Override
    public Optional<ShareRequest> getShareAction() {
        return Optional.of(new ShareRequest(Media.image(uri), IntentShareTarget.SHARE));
    }

    @Override
    public Optional<Intent> getOpenIntent(Context context) {
        Media media = Media.image(uri);
        media.setOwnership(ownership);
        // The media goes into the "media" extra only after passing through Parcels.wrap.
        return Optional.of(new Intent(context, ImageEditorActivity.class).putExtra("media", Parcels.wrap(media)));
    }

    @Override
    public void bindMedia(ImageTextBinding binding, int position) {
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(binding.iconImage)
                .load(uri)
                .into(binding.iconImage);

        // Hiding the title, the subtitle and the content holder leaves only the image visible on
        // the page.
        binding.titleText.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.contentHolder.root.setVisibility(View.GONE);
    }
}
