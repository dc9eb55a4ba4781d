/*
 * A consumer that, given an ImageView, schedules an ImageLoadTask for the held Uri on the UI
 * thread through Bolts.
 */
package watermark.image;

import android.net.Uri;
import android.widget.ImageView;

import java.util.Optional;

public final class ImageUriConsumer implements androidx.core.util.Consumer {

    public final Optional<Uri> uriOptional;

    public ImageUriConsumer(Optional<Uri> uriOptional) {
        this.uriOptional = uriOptional;
    }

    @Override
    public void accept(Object o) {
        // The Optional must hold a Uri, because get() throws NoSuchElementException when it is
        // empty.
        bolts.Task.call(new ImageLoadTask((ImageView) o, uriOptional.get()), bolts.Task.UI_THREAD_EXECUTOR);
    }
}
