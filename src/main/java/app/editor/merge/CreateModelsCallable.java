/*
 * Runs as a background task for LoadImagesConsumer: wraps each Uri in a UriMergeableImage inside a
 * MergeableImageModel and keeps input order; an empty Uri list gives an empty list.
 */
package app.editor.merge;

import android.net.Uri;

import app.merge.bitmap.UriMergeableImage;
import app.recycler.click.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class CreateModelsCallable implements Callable {

	private final List<Uri> uris;

	CreateModelsCallable(List<Uri> uris) {
		this.uris = uris;
	}

	@Override
	public Object call() {
		List<RecyclerItem> images = new ArrayList<>();
		for (int i = 0; i < uris.size(); i++) {
			MergeableImageModel model = new MergeableImageModel(
					new UriMergeableImage(uris.get(i)));
			images.add(model);
		}
		return images;
	}
}
