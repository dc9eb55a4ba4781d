/*
 * Contract for checking and setting whether media URIs are marked favorite.
 */
package app.favorites;

import android.net.Uri;

import java.util.Collection;

public interface FavoriteStore {
    boolean isFavorite(Uri uri);

    void setFavorite(Collection<Uri> uri, boolean favorite);
}
