package app.editor.merge;

import android.net.Uri;

import c.a.e.b_2;

import com.tools.screenshot.editor.image.merge.MergeImagesUseCaseImpl;

import java.util.List;

/**
 * Receives picked URIs, turns them into models, then adds any non-empty result to the selection
 * and calls back.
 */
final class LoadImagesConsumer implements b_2 {

	private final MergeImagesUseCaseImpl useCase;
	private final b_2 callback;

	LoadImagesConsumer(MergeImagesUseCaseImpl useCase, b_2 callback) {
		this.useCase = useCase;
		this.callback = callback;
	}

	@Override
	public void a(Object o) {
		List<Uri> uris = (List<Uri>) o;

		d.f_2.c(new CreateModelsCallable(uris))
				.d(new AddImagesContinuation(useCase, callback),
						d.f_2.b, null);
	}
}
