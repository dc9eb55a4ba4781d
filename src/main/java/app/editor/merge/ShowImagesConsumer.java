/*
 * Forwards a received item list to the view as a ShowImagesAction; ToolbarMenuClickListener passes
 * it to the use case's loadImages.
 */
package app.editor.merge;

import androidx.activity.result.ActivityResultCallback;

import app.recycler.click.RecyclerItem;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.List;

final class ShowImagesConsumer implements ActivityResultCallback {

	private final MergeImagesViewModel viewModel;

	ShowImagesConsumer(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onActivityResult(Object o) {
		List<RecyclerItem> images = (List<RecyclerItem>) o;
		// postValue accepts calls from any thread, unlike setValue.
		viewModel.callbackLiveData.postValue(
				new ShowImagesAction(images));
	}
}
