/*
 * Carries a loaded DrawAttributes to a listener by calling its onAttributesLoaded.
 */
package app.draw.listeners;

import app.draw.attributes.DrawAttributes;

import app.lifecycle2.ResultListener;

public class DrawAttributesAction implements ResultListener {

	public final DrawAttributes attributes;

	public DrawAttributesAction(
		final DrawAttributes attributes
	) {
		this.attributes = attributes;
	}

	@Override
	public void accept(final Object listener) {
		// The listener must be an ImageDrawerListener; anything else throws ClassCastException.
		final ImageDrawerListener l = (ImageDrawerListener) listener;

		l.onAttributesLoaded(attributes);
	}
}
