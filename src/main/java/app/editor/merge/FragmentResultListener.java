/*
 * Receives a fragment result Bundle and passes the Uri stored under "mergedImageUri" to the
 * consumer; when that entry is absent, the consumer is not called.
 */
package app.editor.merge;

import android.net.Uri;
import android.os.Bundle;


import java.util.Optional;
import java.util.function.Consumer;

public final class FragmentResultListener implements androidx.fragment.app.FragmentResultListener {

	private final Consumer callback;

	public FragmentResultListener(Consumer callback) {
		this.callback = callback;
	}

	@Override
	public void onFragmentResult(String requestKey, Bundle result) {
		Optional.ofNullable((Uri) result.getParcelable(
						"mergedImageUri"))
				.ifPresent(callback);
	}
}
