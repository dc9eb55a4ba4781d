/*
 * Binds one model's image into the AppCompatImageView it receives; ItemRemoveClickListener sets it
 * as the image binder of the removal sheet.
 */
package app.editor.merge;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.function.Consumer;

final class ImageViewBinder implements Consumer {

	private final MergeableImageModel model;

	ImageViewBinder(MergeableImageModel model) {
		this.model = model;
	}

	@Override
	public void accept(Object o) {
		AppCompatImageView imageView = (AppCompatImageView) o;
		model.mergeableImage.showIn(imageView);
	}
}
