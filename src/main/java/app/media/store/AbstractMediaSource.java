/*
 * Base media source that builds many MediaStorage operations on a few abstract ones. Every lookup
 * and list re-runs queryAll and filters the result in memory. Copying, removal and creation
 * forward to copyToMediaStore, deleteQuietly and newMedia, and favorites are written to the
 * FavoriteStore. mediaFromIntent turns an edit or view intent that has data and a MIME type into
 * an external Media.
 */
package app.media.store;

import android.content.Intent;
import android.net.Uri;

import app.favorites.FavoriteStore;
import app.model.MediaType;

import app.media2.AppHelper;

import com.tools.screenshot.model.Media;

import com.google.common.base.Preconditions;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import timber.log.Timber;

public abstract class AbstractMediaSource implements MediaStorage {

  public final FavoriteStore store;
  public boolean loading;

  public AbstractMediaSource(FavoriteStore favoriteStore) {
    store = favoriteStore;
  }

  @Override
  public void setFavoritesOnly(boolean favoritesOnly) {
    loading = favoritesOnly;
  }
  @Override
  public void setFavorite(Uri uri, boolean isFavorite) {
    // The Uri is wrapped in a one-element list because FavoriteStore.setFavorite takes a list.
    store.setFavorite(Collections.singletonList(uri), isFavorite);
  }

  @Override
  public Uri copyUri(Uri uri) {
    return copyToMediaStore(uri);
  }

  /** The listed media with this Uri, or null. */
  @Override
  public Media findMedia(Uri uri) {
    // Linear scan over a fresh queryAll result; the first match wins, so later duplicates are
    // ignored, and a null uri throws once the list is non-empty.
    return queryAll().stream().filter(media -> uri.equals(media.getUri())).findFirst().orElse(null);
  }

  @Override
  public void remove(Uri uri) {
    deleteQuietly(uri);
  }

  @Override
  public Media createMediaNamed(MediaType mediaType, String displayName) {
    return newMedia(mediaType, displayName);
  }

  @Override
  public List<Media> getMediaList() {
    return queryAll();
  }

  @Override
  public List<Media> getFavoriteMedia() {
    return queryAll().stream().filter(Media::isFavorite).collect(Collectors.toList());
  }

  @Override
  public List<Media> getRecentMedia() {
    return queryAll();
  }

  @Override
  public List<Media> getAll() {
    return queryAll();
  }
  @Override
  public Optional<Media> mediaFromIntent(Intent intent) {
    Preconditions.checkNotNull(intent, "Must provide intent");
    Media m = null;
    String type = intent.getType();

    // The checks run in order: data, then action, then MIME type. Each failure is logged and
    // leaves m null, which yields an empty Optional.
    if (intent.getData() != null) {
      if (intent.getAction() != null) {
        String action = intent.getAction();
        action.hashCode();
        switch (action) {
          case Intent.ACTION_EDIT:
          case Intent.ACTION_VIEW:
            if (intent.getType() != null) {
              // Example: "image/png" maps to IMAGE and "video/mp4" to VIDEO, while "video/webm"
              // maps to null, so the Optional stays empty and no Media is built.
              m = (Media) Optional.ofNullable(
                  type.startsWith("image") ? MediaType.IMAGE : type.equals("video/mp4") ? MediaType.VIDEO : null)
                  .map(new IntentToMedia(this, intent))
                  .orElse(null);
            } else {
              Object[] objArr = new Object[0];
              Timber.d("type is null", objArr);
            }
            break;
          default:
            Object[] objArr = {intent.getAction()};
            Timber.d("unsupported action=%s", objArr);
            break;
        }
      } else {
        Object[] objArr = new Object[0];
        Timber.d("action is null", objArr);
      }
    } else {
      Object[] objArr = new Object[0];
      Timber.d("data is null", objArr);
    }

    // This log runs on every path and records the intent together with the result, which may be
    // null.
    Object[] objArr = {AppHelper.intentToString(intent), m};
    Timber.d("intent=%s result=%s", objArr);

    return Optional.ofNullable(m);
  }
}
