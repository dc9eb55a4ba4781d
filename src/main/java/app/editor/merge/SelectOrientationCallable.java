/*
 * Builds a merged image for one layout through the use case and turns the outcome into a view
 * action. Success gives the image; a failure gives an error message chosen by which merge
 * exception was thrown.
 */
package app.editor.merge;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import app.merge.bitmap.ImageLayout;
import app.merge.bitmap.MergeException;
import app.merge.bitmap.MergeRuntimeException;
import app.merge.bitmap.MergedImage;
import app.lifecycle2.ValueCallback;

import java.util.concurrent.Callable;

public final class SelectOrientationCallable implements Callable {

	private final MergeImagesViewModel viewModel;
	private final ImageLayout orientation;

	public SelectOrientationCallable(MergeImagesViewModel viewModel,
	                          ImageLayout orientation) {
		this.viewModel = viewModel;
		this.orientation = orientation;
	}

	@Override
	public Object call() {
		ValueCallback callback;
		// Only MergeException (minimum-images message) and MergeRuntimeException (too-many-images
		// message) become error actions; any other exception escapes call and fails the task.
		try {
			MergedImage image = viewModel.useCase
					.createImage(orientation);
			callback = new ShowImageAction(image);
		} catch (MergeException e) {
			String message = viewModel.context.getString(
					R.string.select_min_images_for_merge);
			callback = new ShowErrorAction(message);
		} catch (MergeRuntimeException e) {
			String message = viewModel.context.getString(
					R.string.too_many_mergable_images);
			callback = new ShowErrorAction(message);
		}
		return callback;
	}
}
