package app.media.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.model.MediaType;

import com.tools.screenshot.model.Media;

import java.util.Optional;

import java.util.List;

/**
 * AbstractMediaSource implements the favorites and intent parts; the remaining methods are left to
 * subclasses.
 */
public interface MediaStorage {
  void delete(Uri uri);

  /** Same as delete, under the name the player's delete step calls. */
  default void play(Uri uri) {
    delete(uri);
  }
  void deleteAll(List<Uri> list);
  Uri copyUri(Uri uri);
  Media findMedia(Uri uri);
  Optional<Media> mediaFromIntent(Intent intent);
  void setFavoritesOnly(boolean bool);
  void setFavorite(Uri uri, boolean bool);
  void remove(Uri uri);
  Media createMedia(MediaType mediaType, String str, boolean bool);
  Media createMediaNamed(MediaType mediaType, String str);
  List<Media> getMediaList();
  List<Media> getFavoriteMedia();
  List<Media> getRecentMedia();
  List<Media> getAll();
  Media saveBitmap(Bitmap bitmap, String str);

  /** Marks a pending entry as written and returns its final uri. */
  default Uri complete(Uri uri) {
    return uri;
  }

  /** Same as complete, for an entry whose writing ended. */
  default void process(Uri uri) {
    complete(uri);
  }

  /** Same as saveBitmap, under the name the merge screen calls. */
  default Media save(Bitmap bitmap, String name) {
    return saveBitmap(bitmap, name);
  }
  List<Media> queryImages();
  List<Media> queryVideos();
  List<Media> queryAudio();
  /** Every type, newest first. */
  List<Media> queryAll();
  Uri copyToMediaStore(Uri uri);
  Media importImage(Uri uri);
  void deleteQuietly(Uri uri);
  Media newMedia(MediaType mediaType, String displayName);

  /** Same as setFavoritesOnly. */
  default void setShowFavorites(boolean favoritesOnly) {
    setFavoritesOnly(favoritesOnly);
  }

  /** Same as deleteAll, under the name the image edit screen calls. */
  default void deleteFiles(List<Uri> uris) {
    deleteAll(uris);
  }

  /** Same as importImage: copies a picked image into the store. */
  default Media resolve(Uri uri) {
    return importImage(uri);
  }


  /** Same as mediaFromIntent. */
  default Optional<Media> find(Intent intent) {
    return mediaFromIntent(intent);
  }

  /** Same as queryAll. */
  default List<Media> findAll() {
    return queryAll();
  }


  default List<Media> getImageMedia() {
    return queryImages();
  }

  default List<Media> getVideoMedia() {
    return queryVideos();
  }

  default List<Media> getAudioMedia() {
    return queryAudio();
  }

  default List<Media> getAllMedia() {
    return queryAll();
  }
}
