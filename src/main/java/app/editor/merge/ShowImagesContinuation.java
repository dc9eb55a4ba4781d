/*
 * Posts the task's item list as the current selection; a null result is shown as an empty
 * selection rather than skipped, unlike in AddImagesContinuation.
 */
package app.editor.merge;

import app.recycler.click.RecyclerItem;

import com.tools.screenshot.editor.image.merge.MergeImagesViewModel;

import java.util.Collections;
import java.util.List;
import app.media2.AppHelper;

public final class ShowImagesContinuation implements bolts.Continuation {
	private final MergeImagesViewModel viewModel;

	public ShowImagesContinuation(MergeImagesViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public Object then(bolts.Task task) {
		Object result = AppHelper.getResultOrNull(task);
		List<RecyclerItem> images = (List<RecyclerItem>)
				(result != null ? result : Collections.emptyList());
		// postValue because this continuation may run on the task's background thread.
		viewModel.callbackLiveData.postValue(
				new ShowSelectedImagesAction(images));
		return null;
	}
}
