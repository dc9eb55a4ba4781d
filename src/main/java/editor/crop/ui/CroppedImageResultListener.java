package editor.crop.ui;

import android.net.Uri;
import android.os.Bundle;

import app.analytics.item.AnalyticsItem;

import androidx.fragment.app.FragmentResultListener;

import com.tools.screenshot.editor.image.crop.CropImageFragment;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Receives a fragment result, reads the "croppedImageUri" parcelable from the bundle and hands it
 * to the consumer only when present.
 */
public final class CroppedImageResultListener implements FragmentResultListener {
   public final Consumer consumer;

   public CroppedImageResultListener(Consumer consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle result) {
      Consumer consumer = this.consumer;
      AnalyticsItem guidelinesEvent = CropImageFragment.guidelinesEvent;
      // The request key is not checked, and a missing or null entry simply skips the consumer.
      Optional.ofNullable((Uri)result.getParcelable("croppedImageUri")).ifPresent(consumer);
   }
}
