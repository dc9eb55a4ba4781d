package app.editor.merge;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.Optional;

final class MergeErrorContinuation implements d.d_2 {

	private final MergeImagesViewModel viewModel;

	MergeErrorContinuation(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object a(d.f_2 task) {
		// A null task result is replaced by the generic merge-failed message, so the view always
		// receives an action.
		Object result = Optional.ofNullable(
						c.d0.f_2.m(task))
				.orElseGet(() -> {
					String message = viewModel.context.getString(
							R.string.merge_failed_message);
					return new ShowErrorAction(message);
				});
		viewModel.callbackLiveData.r(
				(ValueCallback) result);
		return null;
	}
}
