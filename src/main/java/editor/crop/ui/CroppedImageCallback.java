/*
 * Carries a new image URI; delivering it to a CropResultListener calls cropImage with that URI.
 */
package editor.crop.ui;

import android.net.Uri;

import app.lifecycle2.ValueCallback;

public class CroppedImageCallback implements ValueCallback {
   public final Uri uri;

   public CroppedImageCallback(Uri uri) {
      this.uri = uri;
   }

   @Override
   public void accept(Object target) {
      ((CropResultListener)target).cropImage(this.uri);
   }
}
