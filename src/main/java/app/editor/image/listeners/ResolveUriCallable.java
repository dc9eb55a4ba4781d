/*
 * Resolves a URI through the view model's file repository and returns the URI of the result, for
 * use as a background task. Exceptions are not caught here and reach the caller.
 */
package app.editor.image.listeners;

import android.net.Uri;

import com.tools.screenshot.editor.image.EditImageViewModel;

import java.util.concurrent.Callable;

public final class ResolveUriCallable implements Callable {
    public final EditImageViewModel viewModel;
    public final Uri uri;

    public ResolveUriCallable(EditImageViewModel viewModel, Uri uri) {
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        EditImageViewModel viewModel = this.viewModel;
        Uri uri = this.uri;
        return viewModel.fileRepository.resolve(uri).getUri();
    }
}
