/*
 * Activity result callback that casts the result to a list of URIs and passes it on to the
 * picker's multipleContentCallback.
 */
package e.a.a.c.picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.zaltaza.android.wheelie.picker.IntentMediaPicker;

import java.util.List;

public final class PickedMediaListListener implements ActivityResultCallback {
    public final IntentMediaPicker picker;

    @Override
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        ActivityResultCallback<List<Uri>> callback = this.picker.multipleContentCallback;
        // The callback is read when the result arrives, so one set after launch still receives it.
        // If none is set, the list is dropped.
        if (callback != null) {
            callback.onActivityResult(list);
        }
    }

    public PickedMediaListListener(IntentMediaPicker intentMediaPicker) {
        this.picker = intentMediaPicker;
    }
}
