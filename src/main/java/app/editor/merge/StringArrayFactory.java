/*
 * Allocates a String array of the requested length, in the array-generator shape that
 * Stream.toArray accepts.
 */
package app.editor.merge;

import java.util.function.IntFunction;

final class StringArrayFactory implements IntFunction {

	static final IntFunction INSTANCE = new StringArrayFactory();

	private StringArrayFactory() {
	}

	@Override
	public Object apply(int i) {
		return new String[i];
	}
}
