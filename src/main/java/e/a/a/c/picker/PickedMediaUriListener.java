/*
 * Activity result callback that casts the result to a single Uri and hands it to the picker's
 * multipleDocumentCallback.
 */
package e.a.a.c.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.picker.IntentMediaPicker;

public final class PickedMediaUriListener implements ActivityResultCallback {
    public final IntentMediaPicker picker;

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        ActivityResultCallback<Uri> callback = this.picker.multipleDocumentCallback;
        // The callback is read when the result arrives, and the URI is dropped if none is set.
        if (callback != null) {
            callback.onActivityResult(uri);
        }
    }

    public PickedMediaUriListener(IntentMediaPicker intentMediaPicker) {
        this.picker = intentMediaPicker;
    }
}
