/*
 * Shows its message through MergeView.showError when applied; the target must implement MergeView.
 */
package app.editor.merge;

import app.lifecycle2.ValueCallback;

public class ShowErrorAction implements ValueCallback {

	public final String message;

	public ShowErrorAction(String message) {
		this.message = message;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showError(message);
	}
}
