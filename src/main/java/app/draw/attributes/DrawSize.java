package app.draw.attributes;

import e.g.c.b.p;

public class DrawSize {

	public static final p<Integer> sizeRange = p.a(2, 40);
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
