package app.editor.image.listeners;

import android.graphics.Bitmap;

import app.lifecycle2.BaseViewModel;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageViewModel;

/**
 * Posts both load outcomes to callbackLiveData as actions for the fragment.
 */
public class BitmapLoadListener implements e.c.a.r.f_2 {

    public final EditImageViewModel viewModel;

    public BitmapLoadListener(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean d(Object resource, Object model, e.c.a.r.k.i_2 target, e.c.a.n.a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        BaseViewModel viewModel = this.viewModel;
        // The loaded bitmap is wrapped in EditImageBitmapCallback.
        viewModel.callbackLiveData.r(new EditImageBitmapCallback(bitmap));
        return true;
    }

    @Override
    public boolean k(e.c.a.n.s.r exception, Object model, e.c.a.r.k.i_2 target, boolean isFirstResource) {
        BaseViewModel viewModel = this.viewModel;
        // The exception itself is not passed on. Only the fixed loading-failed message is shown.
        viewModel.callbackLiveData.r(new LoadFailedAction(R.string.loading_media_failed_message));
        return true;
    }
}
