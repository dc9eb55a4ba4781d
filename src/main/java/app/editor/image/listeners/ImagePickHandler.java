package app.editor.image.listeners;

import android.content.Context;
import android.net.Uri;

import app.data.live.DisplayUnit;
import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageViewModel;

import java.util.Optional;

import java.util.Collection;

/**
 * Continuation for the pick task. A null result yields LoadFailedAction, otherwise the picked
 * image is loaded as a square.
 */
public final class ImagePickHandler implements d.d_2 {
    public final EditImageViewModel viewModel;

    public ImagePickHandler(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(d.f_2 task) {
        EditImageViewModel viewModel = this.viewModel;
        Optional optionalUri = Optional.ofNullable(task.f());
        if (optionalUri.isPresent()) {
            ((Collection) viewModel.copiedImages).add(optionalUri.get());
            Uri uri = (Uri) optionalUri.get();
            Context context = viewModel.context;
            // 240 dp converted to pixels, for example 720 px at density 3.0. It is used as both
            // width and height.
            int sizePx = DisplayUnit.DP.toPx(240);
            BitmapLoadListener listener = new BitmapLoadListener(viewModel);
            e.c.a.i_2 request = e.c.a.c_2.e(context).e().L(uri).E(listener);
            e.c.a.r.e_2 sizeTarget = new e.c.a.r.e_2<>(sizePx, sizePx);
            request.J(sizeTarget, sizeTarget, request, e.c.a.t.e_2.b);
            // NOOP is returned because BitmapLoadListener posts the real outcome once loading
            // finishes.
            return ValueCallback.NOOP;
        }
        return new LoadFailedAction(R.string.loading_media_failed_message);
    }
}
