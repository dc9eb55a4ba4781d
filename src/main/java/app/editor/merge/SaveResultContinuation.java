package app.editor.merge;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.Optional;

final class SaveResultContinuation implements d.d_2 {

	private final MergeImagesViewModel viewModel;

	SaveResultContinuation(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object a(d.f_2 task) {
		// A saved URI becomes a ShowUriAction; a null result becomes the saving-failed error
		// instead.
		Object value = Optional.ofNullable(
						c.d0.f_2.m(task))
				.map(uri -> new ShowUriAction((Uri) uri))
				.orElseGet(new SavingErrorSupplier(viewModel));
		viewModel.callbackLiveData.r((ValueCallback) value);
		return null;
	}
}
