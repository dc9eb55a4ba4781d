/*
 * Posts a merge task's outcome to the view model's callback LiveData and substitutes an error
 * action with the merge-failed message when the task yields no result.
 */
package app.editor.merge;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.Optional;
import app.media2.AppHelper;

public final class MergeErrorContinuation implements bolts.Continuation {

	private final MergeImagesViewModel viewModel;

	public MergeErrorContinuation(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object then(bolts.Task task) {
		Object result = Optional.ofNullable(
						AppHelper.getResultOrNull(task))
				.orElseGet(() -> {
					String message = viewModel.context.getString(
							R.string.merge_failed_message);
					return new ShowErrorAction(message);
				});
		// postValue suits a continuation that may run off the main thread; any non-null result
		// must be a ValueCallback, or this cast fails.
		viewModel.callbackLiveData.postValue(
				(ValueCallback) result);
		return null;
	}
}
