/*
 * Slider page for a video. It shows a Glide thumbnail and builds open and play intents plus share
 * and view requests from the video's URI. The play intent and the view request copy the item's
 * ownership into a video Media object.
 */
package app.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.databinding.ImageTextBinding;
import app.ralvotor.IntentShareTarget;
import app.ralvotor.ShareRequest;
import com.tools.screenshot.editor.video2.EmptyIntentSupplier;
import com.tools.screenshot.editor.video2.ViewIntentFactory;
import shared.app.core.media.MediaOrigin;

import com.tools.screenshot.model.Media;
import com.tools.screenshot.player.VideoPlayerActivity;

import java.util.Optional;

public class VideoSliderItem extends MediaSliderItem {
    public VideoSliderItem(Uri uri, MediaOrigin mediaOrigin) {
        super(uri, mediaOrigin);
    }

    @Override // app.slider.MediaSliderItem
    public void bindMedia(ImageTextBinding imageTextBinding, int i) {
        // Glide loads a frame from the video URI into the icon view. The content holder is shown
        // and both text views are removed from the layout.
        com.bumptech.glide.Glide.with(imageTextBinding.iconImage).load(this.uri).into(imageTextBinding.iconImage);
        imageTextBinding.contentHolder.root.setVisibility(View.VISIBLE);
        imageTextBinding.titleText.setVisibility(View.GONE);
        imageTextBinding.subtitleText.setVisibility(View.GONE);
    }

    @Override // app.slider.SliderItem
    public Optional<Intent> getOpenIntent(Context context) {
        Uri uri = this.uri;
        // A null URI falls back to EmptyIntentSupplier, so this method always returns a present
        // Optional.
        return Optional.of((Intent) Optional.ofNullable(uri).map(new ViewIntentFactory(context, uri)).orElseGet(EmptyIntentSupplier.INSTANCE));
    }

    @Override // app.slider.SliderItem
    public Optional<Intent> getPlayIntent(Context context) {
        Media video = Media.video(this.uri);
        // Ownership is copied so that the player receives the same ownership as this item.
        video.setOwnership(this.ownership);
        int i = VideoPlayerActivity.M;
        // The media travels to VideoPlayerActivity as a Parceler-wrapped extra under the "media"
        // key.
        return Optional.of(new Intent(context, VideoPlayerActivity.class).putExtra("media", org.parceler.Parcels.wrap(video)));
    }

    @Override // app.slider.SliderItem
    public Optional<ShareRequest> getShareAction() {
        // This request's Media is built without the ownership step used in the play and view
        // paths.
        return Optional.of(new ShareRequest(Media.video(this.uri), IntentShareTarget.SHARE));
    }

    @Override // app.slider.SliderItem
    public Optional<ShareRequest> getViewAction() {
        Media video = Media.video(this.uri);
        video.setOwnership(this.ownership);
        return Optional.of(new ShareRequest(video, IntentShareTarget.VIEW));
    }
}
