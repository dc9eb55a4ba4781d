/*
 * Narrows a recycler item to MergeableImageModel; any other item type fails with
 * ClassCastException when the function is applied.
 */
package app.editor.merge;

import app.recycler.click.RecyclerItem;

import java.util.function.Function;

public final class CastToModelFunction implements Function {

	public static final Function INSTANCE = new CastToModelFunction();

	private CastToModelFunction() {
	}

	@Override
	public Object apply(Object o) {
		return (MergeableImageModel) (RecyclerItem) o;
	}
}
