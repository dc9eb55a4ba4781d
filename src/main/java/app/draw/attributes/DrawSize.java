/*
 * Wraps a stroke size fixed at construction, readable as currentSize or value.
 */
package app.draw.attributes;

import com.google.common.collect.Range;

public class DrawSize {

	/**
	 * Inclusive bounds, 2 to 40; this class does not check sizes against them.
	 */
	public static final Range<Integer> sizeRange = Range.closed(2, 40);
	public final        int        currentSize;
	/** The size, under the name the draw screen reads. */
	public final        int        value;

	public DrawSize(final int size) {
		currentSize = size;
		value = size;
	}

	@Override
	public String toString() {
		return "DrawSize{" +
		       "currentSize=" + currentSize +
		       '}';
	}
}
