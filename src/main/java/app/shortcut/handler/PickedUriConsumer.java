/*
 * Activity-result callback for the picker that forwards the chosen URI, possibly null, to
 * OpenSliderRunnable.
 */
package app.shortcut.handler;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

import java.util.function.Supplier;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class PickedUriConsumer implements ActivityResultCallback<Uri> {

    public final ShortcutClickHandlerActivity activity;
    public final Supplier<String> mimeTypeSupplier;

    @Override
    public void onActivityResult(Uri pickedUri) {
        // Opening the viewer runs through runAndFinish, and the null-URI case is handled inside
        // OpenSliderRunnable.
        activity.runAndFinish(new OpenSliderRunnable(activity, pickedUri, mimeTypeSupplier));
    }
}
