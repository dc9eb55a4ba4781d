package app.draw.attributes;

import com.google.common.collect.Range;

public class DrawSize {

	public static final Range<Integer> sizeRange = Range.closed(2, 40);
	public final        int        currentSize;

	/**
	 * Stores the size exactly as given; it is not clamped to sizeRange.
	 */
	public DrawSize(final int size) {
		currentSize = size;
	}

	@Override
	public String toString() {
		return "DrawSize{" +
		       "currentSize=" + currentSize +
		       '}';
	}
}
