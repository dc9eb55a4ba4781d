/*
 * Builds the saving-failed error action from the view model's context on demand, so the string is
 * looked up only when SaveResultContinuation has no Uri.
 */
package app.editor.merge;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.function.Supplier;

final class SavingErrorSupplier implements Supplier {

	private final MergeImagesViewModel viewModel;

	SavingErrorSupplier(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object get() {
		return new ShowErrorAction(viewModel.context.getString(
				R.string.saving_image_failed));
	}
}
