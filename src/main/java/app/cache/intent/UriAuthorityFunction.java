/*
 * Wraps a URI's authority in an Optional, which is empty when getAuthority returns null, so the
 * result can be used with Optional.flatMap.
 */
package app.cache.intent;

import android.net.Uri;

import java.util.Optional;

public final class UriAuthorityFunction implements java.util.function.Function<Uri, Optional<String>> {
    public static final UriAuthorityFunction INSTANCE = new UriAuthorityFunction();

    @Override
    public Optional<String> apply(Uri uri) {
        return Optional.ofNullable(uri.getAuthority());
    }
}
