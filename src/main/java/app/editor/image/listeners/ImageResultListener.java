/*
 * Receives a fragment result and passes its imageUri entry to the consumer; a missing or null URI
 * is dropped. This is the same key that SaveResultAction writes.
 */
package app.editor.image.listeners;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageResultListener implements FragmentResultListener {
    public final Consumer consumer;

    public ImageResultListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        Optional.ofNullable((Uri) result.getParcelable("imageUri")).ifPresent(consumer);
    }
}
