/*
 * Continues a bolts task whose result is a picked image URI. A non-null URI is recorded in the
 * view model's copiedImages and starts a Glide bitmap load, whose outcome BitmapLoadListener posts
 * later; a null result yields a LoadFailedAction.
 */
package app.editor.image.listeners;

import android.content.Context;
import android.net.Uri;

import app.data.live.DisplayUnit;
import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageViewModel;

import java.util.Optional;

import java.util.Collection;

public final class ImagePickHandler implements bolts.Continuation {
    public final EditImageViewModel viewModel;

    public ImagePickHandler(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object then(bolts.Task task) {
        EditImageViewModel viewModel = this.viewModel;
        Optional optionalUri = Optional.ofNullable(task.getResult());
        if (optionalUri.isPresent()) {
            ((Collection) viewModel.copiedImages).add(optionalUri.get());
            Uri uri = (Uri) optionalUri.get();
            Context context = viewModel.context;
            // Requests a square 240 dp on each side, converted to pixels for the current display.
            int sizePx = DisplayUnit.DP.toPx(240);
            BitmapLoadListener listener = new BitmapLoadListener(viewModel);
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap().load(uri).addListener(listener);
            com.bumptech.glide.request.FutureTarget sizeTarget = request.submit(sizePx, sizePx);
            // NOOP is returned because the bitmap arrives later through the listener, not through
            // this task's result.
            return ValueCallback.NOOP;
        }
        return new LoadFailedAction(R.string.loading_media_failed_message);
    }
}
