/*
 * Opens the slider viewer for a picked content URI, or logs that nothing was picked when the URI
 * is null.
 */
package app.shortcut.handler;

import android.content.Intent;
import android.net.Uri;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;
import com.tools.screenshot.slider.SliderActivity;

import java.util.Optional;
import java.util.function.Supplier;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OpenSliderRunnable implements Runnable {

    public final ShortcutClickHandlerActivity activity;
    public final Uri uri;
    public final Supplier<String> mimeTypeSupplier;

    @Override
    public void run() {
        // A null URI is the nothing-picked case and leads to the log branch below.
        Optional<Uri> pickedUri = Optional.ofNullable(uri);
        if (pickedUri.isPresent()) {
            // Persistable read permission is taken before the viewer starts, so access to the
            // picked URI outlives this activity.
            activity.getContentResolver().takePersistableUriPermission(pickedUri.get(), Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri data = pickedUri.get();
            String mimeType = mimeTypeSupplier.get();
            // The viewer receives a VIEW action with the URI and the supplier's type, for example
            // "video/mp4" for a video pick.
            activity.startActivity(SliderActivity.createIntent(activity).setAction("android.intent.action.VIEW").setDataAndType(data, mimeType));
        } else {
            timber.log.Timber.i("image was not picked", new Object[0]);
        }
    }
}
