/*
 * Listener that injects the activity's dependencies once a context is available. It casts the
 * activity's generated component to ImageEditorInjectorEntryPoint and asks it to inject the
 * activity, which is cast to ImageEditorActivity.
 */
package app.imageeditor.callbacks;

import android.content.Context;

import com.tools.screenshot.editor.image.v2.ui.Hilt_ImageEditorActivity;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;

public class ImageEditorActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

  public final Hilt_ImageEditorActivity activity;

  public ImageEditorActivityInjector(Hilt_ImageEditorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Injects the activity only once
    if (!activity.injected) {
      // The flag is set before inject runs, so a repeated callback, even one arriving during
      // injection, does not inject again.
      activity.injected = true;
      ((ImageEditorInjectorEntryPoint) activity.generatedComponent()).inject((ImageEditorActivity) activity);
    }
  }
}
