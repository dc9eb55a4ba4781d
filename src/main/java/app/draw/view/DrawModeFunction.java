/*
 * Maps any DrawAttributes to the drawWidth of the snapshot it holds, never reading its argument;
 * DrawAttributesSupplier uses it for the stroke size.
 */
package app.draw.view;

import app.draw.attributes.DrawAttributes;

import java.util.function.Function;

public final class DrawModeFunction implements Function<DrawAttributes, Integer> {

	public final DrawViewStateFactory attributes;

	public DrawModeFunction(final DrawViewStateFactory attributes) {
		this.attributes = attributes;
	}

	@Override
	public Integer apply(final  DrawAttributes drawAttributes) {
		return attributes.drawWidth;
	}
}
