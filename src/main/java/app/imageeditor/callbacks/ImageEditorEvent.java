/*
 * Listener type that receives the load-error event sent by ShowImageEditorObserver.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorViewModel;

public interface ImageEditorEvent extends ImageEditorViewModel.Listener {
}
