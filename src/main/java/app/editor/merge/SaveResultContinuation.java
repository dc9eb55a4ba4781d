/*
 * Turns the save task's outcome into a view action: a Uri result becomes ShowUriAction, and a null
 * result becomes the saving-failed error from SavingErrorSupplier. Either action is posted to the
 * view model's LiveData from whatever thread runs the continuation.
 */
package app.editor.merge;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.Optional;
import app.media2.AppHelper;

public final class SaveResultContinuation implements bolts.Continuation {

	private final MergeImagesViewModel viewModel;

	public SaveResultContinuation(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object then(bolts.Task task) {
		Object value = Optional.ofNullable(
						AppHelper.getResultOrNull(task))
				.map(uri -> new ShowUriAction((Uri) uri))
				.orElseGet(new SavingErrorSupplier(viewModel));
		viewModel.callbackLiveData.postValue((ValueCallback) value);
		return null;
	}
}
