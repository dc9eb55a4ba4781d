/*
 * Holds the image list of a merge result for MergeView.showMergeResult.
 */
package app.editor.merge;

import app.recycler.click.RecyclerItem;

import java.util.List;

public class MergeResult {

	public final List<RecyclerItem> images;

	public MergeResult(List<RecyclerItem> images, int curPosition, int nextPosition) {
		this.images = images;
	}
}
