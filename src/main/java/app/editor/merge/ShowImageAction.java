/*
 * Hands a merged image to MergeView.showImage; SelectOrientationCallable creates it after a
 * successful merge.
 */
package app.editor.merge;

import app.merge.bitmap.MergedImage;
import app.lifecycle2.ValueCallback;

public class ShowImageAction implements ValueCallback {

	public final MergedImage image;

	public ShowImageAction(MergedImage image) {
		this.image = image;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showImage(image);
	}
}
