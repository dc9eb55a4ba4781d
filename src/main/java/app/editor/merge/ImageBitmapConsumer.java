/*
 * Shows the bitmap of one fixed merged image in whatever AppCompatImageView it is given; other
 * view types fail the cast.
 */
package app.editor.merge;

import androidx.appcompat.widget.AppCompatImageView;

import app.merge.bitmap.MergedImage;

import java.util.function.Consumer;

public final class ImageBitmapConsumer implements Consumer {

	private final MergedImage image;

	public ImageBitmapConsumer(MergedImage image) {
		this.image = image;
	}

	@Override
	public void accept(Object o) {
		AppCompatImageView imageView = (AppCompatImageView) o;
		imageView.setImageBitmap(image.bitmap);
	}
}
