/*
 * Shared fallback callback; delivering it calls onCancelled, which CropResultListener leaves empty
 * by default.
 */
package editor.crop.ui;

import app.lifecycle2.ValueCallback;

public class NoOpCallback implements ValueCallback {
   public static final ValueCallback NO_OP = new NoOpCallback();

   @Override
   public void accept(Object target) {
      ((CropResultListener)target).onCancelled();
   }
}
