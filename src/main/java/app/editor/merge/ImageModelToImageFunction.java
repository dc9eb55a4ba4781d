/*
 * Extracts the wrapped MergeableImage from a MergeableImageModel, the reverse of the wrapping done
 * in CreateModelsCallable.
 */
package app.editor.merge;

import java.util.function.Function;

public final class ImageModelToImageFunction implements Function {

	public static final Function INSTANCE = new ImageModelToImageFunction();

	private ImageModelToImageFunction() {
	}

	@Override
	public Object apply(Object o) {
		MergeableImageModel model = (MergeableImageModel) o;
		return model.mergeableImage;
	}
}
