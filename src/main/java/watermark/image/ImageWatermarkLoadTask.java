/*
 * Handles the result of an image pick: it reads the chosen Uri, imports the image into the view
 * model's image store, saves the imported location in preferences and returns a callback for the
 * caller to apply. The callback is a WindowViewReplacer on success, an error toast callback on
 * failure, or a no-op when no image came back.
 */
package watermark.image;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.lifecycle2.ValueCallback;

import java.util.Optional;

import java.util.concurrent.Callable;

import watermark.settings.WindowViewReplacer;

public final class ImageWatermarkLoadTask implements Callable<Object> {

    public final ImageWatermarkSettingsViewModel viewModel;

    public final int requestCode;

    public final Intent data;

    public ImageWatermarkLoadTask(ImageWatermarkSettingsViewModel viewModel, int requestCode,
                                  Intent data) {
        this.viewModel = viewModel;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public Object call() {
        // A Uri exists only when both layers of the Optional are present; an empty outer or inner
        // value leads to the no-op.
        Optional<Optional<Uri>> uriOption =
                viewModel.imageLoader.parseResultOptional(requestCode, data);
        if (uriOption.isPresent() && uriOption.get().isPresent()) {
            try {
                Uri uri = uriOption.get().get();
                viewModel.preferences.putString(
                        viewModel.context.getString(R.string.pref_key_watermark_image),
                        viewModel.imageStore.importImage(uri).toString());
                return new WindowViewReplacer(viewModel);
            } catch (Throwable t) {
                return new ImageLoadErrorMessage(R.string.loading_media_failed_message);
            }
        } else {
            return ValueCallback.NOOP;
        }
    }
}
