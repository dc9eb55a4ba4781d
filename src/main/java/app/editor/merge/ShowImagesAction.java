/*
 * Delivers a list of recycler items to MergeView.showImages; ShowImagesConsumer posts it with the
 * list it receives.
 */
package app.editor.merge;

import app.lifecycle2.ValueCallback;
import app.recycler.click.RecyclerItem;

import java.util.List;

public class ShowImagesAction implements ValueCallback {

	public final List<RecyclerItem> images;

	public ShowImagesAction(List<RecyclerItem> images) {
		this.images = images;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showImages(images);
	}
}
