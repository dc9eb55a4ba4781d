package app.draw.listeners;

import android.net.Uri;
import android.os.Bundle;

import c.p.c.f0;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageUriResultListener implements f0 {

	public final Consumer listener;

	public ImageUriResultListener(final Consumer listener) {
		this.listener = listener;
	}

	@Override
	public void a(
		final String requestKey, Bundle result
	) {
		final Consumer c = listener;

		// If the "imageUri" entry is missing or null, the consumer is silently skipped; it only
		// ever receives a non-null Uri.
		Optional.ofNullable(
			        (Uri) result.getParcelable("imageUri"))
		        .ifPresent(c);
	}
}
