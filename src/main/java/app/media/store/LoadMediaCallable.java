/*
 * Callable that asks the repository to query images under MediaStore's external images content
 * Uri, using its base projection and the image cursor mapper, and returns the result.
 */
package app.media.store;

import android.provider.MediaStore;

import com.tools.screenshot.model.Media;

import java.util.concurrent.Callable;

public final class LoadMediaCallable implements Callable {

  public final MediaStoreRepository loader;

  public LoadMediaCallable(MediaStoreRepository mediaStoreRepository) {
    loader = mediaStoreRepository;
  }

  @Override
  public final Object call() {
    MediaStoreRepository mediaStoreRepository = loader;

    return mediaStoreRepository.queryMedia(mediaStoreRepository.baseProjection(),
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Media.MediaCursorMapper.imageMapper);
  }
}
