/*
 * Sets a native ad MediaView to center-crop its image, so the image fills the view and any
 * overflow is trimmed. The class holds no state, so the one shared INSTANCE serves every caller.
 */
package app.ad.nativead.view;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.function.Consumer;

public final class CenterCropMediaConsumer implements Consumer<MediaView> {

    public static final CenterCropMediaConsumer INSTANCE = new CenterCropMediaConsumer();

    @Override
    public void accept(MediaView mediaView) {
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
