package editor.crop.ui;

import android.net.Uri;

import app.model.MediaType;
import app.media.store.MediaStorage;
import app.util.GlHelper;

/**
 * An implementation of {@link CropImageRepository}.
 */
public class CropImageRepositoryImpl implements CropImageRepository {
   public final MediaStorage mediaStore;

   /**
    * Constructor for {@link CropImageRepositoryImpl}.
    *
    * @param mediaStore the media store that creates and deletes images.
    */
   public CropImageRepositoryImpl(MediaStorage mediaStore) {
      this.mediaStore = mediaStore;
   }

   /**
    * Logs the error and deletes the image at the given URI.
    */
   @Override
   public void reportError(Throwable error, Uri uri) {
      timber.log.Timber.e(error);
      this.mediaStore.delete(uri);
   }

   @Override
   public Uri createImageUri() {
      MediaStorage mediaStore = this.mediaStore;
      MediaType mediaType = MediaType.IMAGE;
      String name = GlHelper.createEditedImageName();
      return mediaStore.createMediaNamed(mediaType, name).getUri();
   }

   @Override
   public Uri resolveUri(Uri uri) {
      return uri;
   }
}
