/*
 * Predicate over Media that passes every item while the repository's loading flag is false;
 * otherwise it passes only media whose Uri the settings mark as favorite.
 */
package app.media.store;

import com.tools.screenshot.model.Media;

import java.util.function.Predicate;

public final class UriAllowedFilter implements Predicate<Object> {

  public final MediaStoreRepository presenter;

  @Override
  public final boolean test(Object obj) {
    Media media = (Media) obj;
    return !presenter.loading || presenter.settings.isFavorite(media.getUri());
  }

  public UriAllowedFilter(MediaStoreRepository mediaStoreRepository) {
    this.presenter = mediaStoreRepository;
  }
}
