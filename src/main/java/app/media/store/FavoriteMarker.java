/*
 * Consumer that sets each Media's favorite flag from the repository settings, looked up by the
 * media's Uri, overwriting whatever flag the Media already held.
 */
package app.media.store;

import com.tools.screenshot.model.Media;

import java.util.function.Consumer;

public final class FavoriteMarker implements Consumer<Object> {

  public final MediaStoreRepository presenter;

  public FavoriteMarker(MediaStoreRepository mediaStoreRepository) {
    this.presenter = mediaStoreRepository;
  }

  @Override
  public final void accept(Object obj) {
    MediaStoreRepository mediaStoreRepository = presenter;
    Media media = (Media) obj;
    media.setFavorite(mediaStoreRepository.settings.isFavorite(media.getUri()));
  }
}
