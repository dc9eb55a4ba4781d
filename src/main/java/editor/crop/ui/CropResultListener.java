package editor.crop.ui;

import android.net.Uri;

/**
 * Receives the results that the crop image view model posts.
 */
public interface CropResultListener {
   /**
    * Receives NO_OP, which is posted when a task gives no callback.
    */
   default void onCancelled() {
   }

   default void onImageLoaded(Uri uri) {
   }

   void onImageCropped(Uri uri);

   /** Crops the shown image into the given new image. */
   void cropImage(Uri saveDirectory);

   /** Tells the user the cropped image could not be saved. */
   void showSaveError();
}
