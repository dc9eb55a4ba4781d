/*
 * Relays the outcome of a Glide bitmap load to the edit view model. A loaded bitmap is posted to
 * the model's callback LiveData wrapped in an EditImageBitmapCallback, and a failure is posted as
 * a LoadFailedAction.
 */
package app.editor.image.listeners;

import android.graphics.Bitmap;

import app.lifecycle2.ObservableViewModel;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.EditImageViewModel;

public class BitmapLoadListener implements com.bumptech.glide.request.RequestListener {

    public final EditImageViewModel viewModel;

    public BitmapLoadListener(EditImageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The cast holds because ImagePickHandler builds this request with asBitmap().
        Bitmap bitmap = (Bitmap) resource;
        ObservableViewModel viewModel = this.viewModel;
        viewModel.callbackLiveData.postValue(new EditImageBitmapCallback(bitmap));
        // Returning true tells Glide the event is handled, so it is not passed on to the target;
        // the same holds for the failure path below.
        return true;
    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        ObservableViewModel viewModel = this.viewModel;
        viewModel.callbackLiveData.postValue(new LoadFailedAction(R.string.loading_media_failed_message));
        return true;
    }
}
