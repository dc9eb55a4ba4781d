package app.editor.merge;

import c.a.e.b_2;

import app.recycler.click.RecyclerItem;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.List;

/**
 * Posts the delivered image list to the view as a ShowImagesAction.
 */
final class ShowImagesConsumer implements b_2 {

	private final MergeImagesViewModel viewModel;

	ShowImagesConsumer(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void a(Object o) {
		List<RecyclerItem> images = (List<RecyclerItem>) o;
		viewModel.callbackLiveData.r(
				new ShowImagesAction(images));
	}
}
