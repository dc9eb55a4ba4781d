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
}
