package editor.crop.ui;

import android.net.Uri;
import android.os.Bundle;

import app.analytics.item.AnalyticsItem;

import c.p.c.f0;

import com.tools.screenshot.editor.image.crop.CropImageFragment;

import java.util.Optional;
import java.util.function.Consumer;

public final class CroppedImageResultListener implements f0 {
   public final Consumer consumer;

   public CroppedImageResultListener(Consumer consumer) {
      this.consumer = consumer;
   }

   /**
    * If the bundle has no croppedImageUri or it is null, the consumer is never called.
    */
   @Override
   public final void a(String requestKey, Bundle result) {
      Consumer consumer = this.consumer;
      AnalyticsItem guidelinesEvent = CropImageFragment.guidelinesEvent;
      Optional.ofNullable((Uri)result.getParcelable("croppedImageUri")).ifPresent(consumer);
   }
}
