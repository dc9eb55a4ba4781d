/*
 * Passes a selection list to MergeView.showSelectedImages; RemoveImageClickListener and
 * ShowImagesContinuation create it.
 */
package app.editor.merge;

import app.lifecycle2.ValueCallback;
import app.recycler.click.RecyclerItem;

import java.util.List;

public class ShowSelectedImagesAction implements ValueCallback {

	public final List<RecyclerItem> images;

	public ShowSelectedImagesAction(List<RecyclerItem> images) {
		this.images = images;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showSelectedImages(images);
	}
}
