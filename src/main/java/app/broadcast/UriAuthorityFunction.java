/*
 * Maps a Uri to an Optional of its authority, which is empty when there is none, so it fits
 * Optional.flatMap in IntentDescriber.
 */
package app.broadcast;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

public final class UriAuthorityFunction implements Function {

    public static final UriAuthorityFunction INSTANCE = new UriAuthorityFunction();

    @Override
    public final Object apply(Object uri) {
        return Optional.ofNullable(((Uri) uri).getAuthority());
    }
}
