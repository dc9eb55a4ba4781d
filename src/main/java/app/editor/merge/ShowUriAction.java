/*
 * Passes a saved image's Uri to MergeView.showSharedImage; SaveResultContinuation creates it.
 */
package app.editor.merge;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

public class ShowUriAction implements ValueCallback {

	public final Uri uri;

	public ShowUriAction(Uri uri) {
		this.uri = uri;
	}

	@Override
	public void accept(Object o) {
		MergeView view = (MergeView) o;
		view.showSharedImage(uri);
	}
}
