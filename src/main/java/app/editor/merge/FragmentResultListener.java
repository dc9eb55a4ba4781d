package app.editor.merge;

import android.net.Uri;
import android.os.Bundle;

import c.p.c.f0;

import java.util.Optional;
import java.util.function.Consumer;

final class FragmentResultListener implements f0 {

	private final Consumer callback;

	FragmentResultListener(Consumer callback) {
		this.callback = callback;
	}

	/**
	 * Forwards the merged image URI to the callback; a result without one is ignored.
	 */
	@Override
	public void a(String requestKey, Bundle result) {
		Optional.ofNullable((Uri) result.getParcelable(
						"mergedImageUri"))
				.ifPresent(callback);
	}
}
