package app.editor.merge;

import c.a.e.b_2;

import app.recycler.click.RecyclerItem;

import com.tools.screenshot.editor.image.merge.MergeImagesUseCaseImpl;

import java.util.Collections;
import java.util.List;

final class AddImagesContinuation implements d.d_2 {

	private final MergeImagesUseCaseImpl useCase;
	private final b_2 callback;

	AddImagesContinuation(MergeImagesUseCaseImpl useCase, b_2 callback) {
		this.useCase = useCase;
		this.callback = callback;
	}

	@Override
	public Object a(d.f_2 task) {
		Object result = c.d0.f_2.m(task);
		// A null result counts as no images; an empty list neither changes the selection nor
		// invokes the callback.
		List<RecyclerItem> images = (List<RecyclerItem>)
				(result != null ? result : Collections.emptyList());
		if (images.isEmpty() == false) {
			// Images join the selection before the callback receives them.
			useCase.selectedImages.addAll(images);
			callback.a(images);
		}
		return null;
	}
}
