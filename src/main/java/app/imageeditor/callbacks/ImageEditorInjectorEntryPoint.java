/*
 * Interface that the activity's generated component is cast to, so that component can inject an
 * ImageEditorActivity.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorActivity;

public interface ImageEditorInjectorEntryPoint {
  void inject(ImageEditorActivity activity);
}
