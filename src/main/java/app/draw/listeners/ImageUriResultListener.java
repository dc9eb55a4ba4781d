/*
 * Hands the Uri under the key imageUri in a fragment result to the stored consumer.
 */
package app.draw.listeners;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageUriResultListener implements FragmentResultListener {

	public final Consumer listener;

	public ImageUriResultListener(final Consumer listener) {
		this.listener = listener;
	}

	@Override
	public void onFragmentResult(
		final String requestKey, Bundle result
	) {
		final Consumer c = listener;

		// If the bundle has no such Uri, the consumer is not called.
		Optional.ofNullable(
			        (Uri) result.getParcelable("imageUri"))
		        .ifPresent(c);
	}
}
