/*
 * Loads mergeable images for a list of string Uris through the view model's use case, packaged as
 * a Callable for a background task; the use case's list is returned unchanged.
 */
package app.editor.merge;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.List;
import java.util.concurrent.Callable;

public final class LoadImagesCallable implements Callable {

	private final MergeImagesViewModel viewModel;
	private final List<String> uris;

	public LoadImagesCallable(MergeImagesViewModel viewModel, List<String> uris) {
		this.viewModel = viewModel;
		this.uris = uris;
	}

	@Override
	public Object call() {
		return viewModel.useCase
				.loadMergeableImages(uris);
	}
}
