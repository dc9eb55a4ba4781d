/*
 * Takes the Uri list from an activity result and builds image models off the main thread with
 * CreateModelsCallable. AddImagesContinuation then adds them to the selection and forwards them to
 * the wrapped callback.
 */
package app.editor.merge;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.tools.screenshot.editor.image.merge.MergeImagesUseCaseImpl;

import java.util.List;

public final class LoadImagesConsumer implements ActivityResultCallback {

	private final MergeImagesUseCaseImpl useCase;
	private final ActivityResultCallback callback;

	public LoadImagesConsumer(MergeImagesUseCaseImpl useCase, ActivityResultCallback callback) {
		this.useCase = useCase;
		this.callback = callback;
	}

	@Override
	public void onActivityResult(Object o) {
		List<Uri> uris = (List<Uri>) o;

		bolts.Task.callInBackground(new CreateModelsCallable(uris))
				.continueWith(new AddImagesContinuation(useCase, callback));
	}
}
