/*
 * Saves the edited bitmap through the view model's file repository under a generated name and
 * returns the follow-up action for the fragment.
 */
package app.editor.image.listeners;

import android.graphics.Bitmap;

import app.util.GlHelper;

import com.tools.screenshot.editor.image.EditImageViewModel;

import java.util.concurrent.Callable;

public final class SaveImageCallable implements Callable {

    public final EditImageViewModel viewModel;
    public final Bitmap bitmap;

    public SaveImageCallable(EditImageViewModel viewModel, Bitmap bitmap) {
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Object call() {
        EditImageViewModel viewModel = this.viewModel;
        Bitmap bitmap = this.bitmap;
        try {
            return new SaveResultAction(viewModel.fileRepository.saveBitmap(bitmap, GlHelper.createEditedImageName()).getUri());
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            return new SaveFailedAction();
        }
    }
}
