package editor.crop.ui;

import android.net.Uri;

/**
 * A repository that handles data functions in the crop image module.
 */
public interface CropImageRepository {
   /**
    * @param uri the URI to resolve.
    * @return the resolved URI.
    */
   Uri resolveUri(Uri uri);

   /**
    * Reports an error for an image.
    *
    * @param error the error that occurred.
    * @param uri the URI of the image the error belongs to.
    */
   void reportError(Throwable error, Uri uri);

   /**
    * Creates the URI of a new edited image.
    *
    * @return the created image URI.
    */
   Uri createImageUri();

   /** The crop screen's names: each does its repository work (the view model runs them in the background). */
   default Uri saveImage(Uri source) {
      return resolveUri(source);
   }

   default void onSaveFailed(Throwable throwable, Uri croppedImageUri) {
      reportError(throwable, croppedImageUri);
   }

   default Uri cropImage() {
      return createImageUri();
   }
}
