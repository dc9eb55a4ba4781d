/*
 * Carries a URI; delivering it to a CropResultListener calls onImageCropped with that URI.
 */
package editor.crop.ui;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

public class LoadedImageCallback implements ValueCallback {
   public final Uri uri;

   public LoadedImageCallback(Uri uri) {
      this.uri = uri;
   }

   @Override
   public void accept(Object target) {
      ((CropResultListener)target).onImageCropped(this.uri);
   }
}
