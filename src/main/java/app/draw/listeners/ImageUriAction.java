/*
 * Delivers a saved image's uri to a listener through onImageSaved.
 */
package app.draw.listeners;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

public class ImageUriAction implements ValueCallback {

	public final Uri uri;

	/** Takes the uri from a task's untyped result. */
	public ImageUriAction(final Object uri) {
		// A non-Uri argument throws ClassCastException; null passes through as a null uri.
		this((Uri) uri);
	}

	public ImageUriAction(final Uri uri) {
		this.uri = uri;
	}

	@Override
	public void accept(final Object listener) {
		final ImageDrawerListener l = (ImageDrawerListener) listener;

		l.onImageSaved(uri);
	}

}
