/*
 * Applies a MergeResult to a MergeView through showMergeResult when the action is delivered.
 */
package app.editor.merge;

import app.lifecycle2.ValueCallback;

public class ShowMergeResultAction implements ValueCallback {

	public final MergeResult result;

	public ShowMergeResultAction(MergeResult result) {
		this.result = result;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showMergeResult(result);
	}
}
