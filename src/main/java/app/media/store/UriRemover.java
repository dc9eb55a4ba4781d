/*
 * Consumer that removes each Media it receives by passing the media's Uri to the repository's
 * remove; a null repository throws before anything is removed.
 */
package app.media.store;

import com.tools.screenshot.model.Media;

import java.util.Objects;

public final class UriRemover implements java.util.function.Consumer {

  public final MediaStoreRepository presenter;

  public UriRemover(MediaStoreRepository mediaStoreRepository) {
    this.presenter = mediaStoreRepository;
  }

  @Override
  public final void accept(Object t) {
    MediaStoreRepository presenter = this.presenter;
    Media media = (Media) t;
    Objects.requireNonNull(presenter);
    presenter.remove(media.getUri());
  }
}
