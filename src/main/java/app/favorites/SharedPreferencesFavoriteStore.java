/*
 * FavoriteStore that keeps favorites as a set of URI strings under the single preference key
 * prefFavoriteUris. Reads go through getFavoriteUris, and setFavorite rewrites the whole set on
 * each change.
 */
package app.favorites;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.base.Preconditions;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class SharedPreferencesFavoriteStore implements FavoriteStore {
    public final SharedPreferences prefs;

    public SharedPreferencesFavoriteStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public boolean isFavorite(Uri uri) {
        Preconditions.checkNotNull(uri, "Must specify uri!");
        // Matching is by string form, so two URIs match only if toString gives the same text.
        return getFavoriteUris().contains(uri.toString());
    }

    @Override
    public void setFavorite(Collection<Uri> uris, boolean favorite) {
        // An empty collection is rejected up front, and after null URIs are dropped the set must
        // still be non-empty; for example, a list holding only null passes this check but fails
        // the next one.
        Preconditions.checkArgument(!uris.isEmpty(), "Must specify some uris!");
        final Set<String> uriPaths = uris.stream()
            .filter(Objects::nonNull)
            .map(Uri::toString)
            .collect(Collectors.toSet());

        Preconditions.checkArgument(!uriPaths.isEmpty(),
            "Must specify non null uris. Current uris=%s",
            uris);

        // Copied into a HashSet so the set is certainly mutable before adding or removing entries.
        Set<String> favoriteUris = new HashSet<>(getFavoriteUris());

        if (favorite) {
            favoriteUris.addAll(uriPaths);
        } else {
            favoriteUris.removeAll(uriPaths);
        }

        // When removing favorites empties the set, the key is deleted instead of storing an empty
        // set.
        if (favoriteUris.isEmpty()) {
            prefs.edit()
                .remove("prefFavoriteUris")
                .apply();
        } else {
            // apply writes asynchronously, so the new set is visible to getFavoriteUris at once
            // but reaches disk later.
            prefs.edit()
                .putStringSet("prefFavoriteUris", favoriteUris)
                .apply();
        }
    }

    /**
     * Returns a fresh set with nulls filtered out and treats a missing key or a null stored set as
     * empty, so callers never receive the preferences' own instance.
     */
    public final Set<String> getFavoriteUris() {
        return Optional
            .ofNullable(prefs.getStringSet("prefFavoriteUris",
                Collections.emptySet()))
            .orElse(Collections.emptySet()).stream()
            .filter(Objects::nonNull)
            .collect(Collectors.toSet());
    }
}
