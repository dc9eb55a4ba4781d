package editor.crop.ui;

import android.content.Context;
import android.widget.Toast;

import app.cache.text.StringResourceTextSource;

import com.tools.screenshot.R;
import com.tools.screenshot.editor.image.crop.CropImageFragment;

import java.util.concurrent.Callable;

/**
 * Callable that tells the user loading failed with a toast, then runs the fragment's back-press
 * callback, the same one the cancel button uses.
 */
public final class LoadMediaFailedTask implements Callable {
   public final CropImageFragment fragment;

   @Override
   public final Object call() {
      CropImageFragment fragment = this.fragment;
      Context context = fragment.requireContext();
      String message = new StringResourceTextSource(R.string.loading_media_failed_message).resolve(context);
      Toast.makeText(context, message, 1).show();
      // The toast is shown before the callback runs; null is returned because only these side
      // effects matter.
      fragment.callback.handleOnBackPressed();
      return null;
   }

   public LoadMediaFailedTask(CropImageFragment fragment) {
      this.fragment = fragment;
   }
}
