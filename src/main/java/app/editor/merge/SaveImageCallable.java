/*
 * Saves a merged image through the view model's use case as a background Callable;
 * SaveResultContinuation reads its result as a Uri.
 */
package app.editor.merge;

import app.merge.bitmap.MergedImage;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.concurrent.Callable;

public final class SaveImageCallable implements Callable {

	private final MergeImagesViewModel viewModel;
	private final MergedImage image;

	public SaveImageCallable(MergeImagesViewModel viewModel, MergedImage image) {
		this.viewModel = viewModel;
		this.image = image;
	}

	@Override
	public Object call() {
		return viewModel.useCase.saveImage(image);
	}
}
