/*
 * On confirm, removes the image at the stored position through the use case and shows the returned
 * list as the current selection.
 */
package app.editor.merge;

import android.content.DialogInterface;

import com.tools.screenshot.editor.image.merge.MergeImagesFragment;
import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

final class RemoveImageClickListener implements DialogInterface.OnClickListener {

	private final MergeImagesFragment fragment;
	private final int position;

	RemoveImageClickListener(MergeImagesFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		MergeImagesViewModel viewModel = fragment.viewModel;
		ShowSelectedImagesAction action = new ShowSelectedImagesAction(
				viewModel.useCase.removeImageAt(position));
		// setValue rather than postValue, since dialog clicks arrive on the main thread and the
		// update then applies at once.
		viewModel.callbackLiveData.setValue(action);
	}
}
