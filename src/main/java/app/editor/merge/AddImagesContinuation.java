/*
 * Receives the model list built in the background, appends a non-empty list to the use case's
 * selected images, then hands that same list to the callback.
 */
package app.editor.merge;

import androidx.activity.result.ActivityResultCallback;

import app.recycler.click.RecyclerItem;

import com.tools.screenshot.editor.image.merge.MergeImagesUseCaseImpl;

import java.util.Collections;
import java.util.List;
import app.media2.AppHelper;

final class AddImagesContinuation implements bolts.Continuation {

	private final MergeImagesUseCaseImpl useCase;
	private final ActivityResultCallback callback;

	AddImagesContinuation(MergeImagesUseCaseImpl useCase, ActivityResultCallback callback) {
		this.useCase = useCase;
		this.callback = callback;
	}

	@Override
	public Object then(bolts.Task task) {
		Object result = AppHelper.getResultOrNull(task);
		List<RecyclerItem> images = (List<RecyclerItem>)
				(result != null ? result : Collections.emptyList());
		// An empty or null result leaves the selection unchanged, and the callback is not called.
		if (images.isEmpty() == false) {
			useCase.selectedImages.addAll(images);
			callback.onActivityResult(images);
		}
		return null;
	}
}
