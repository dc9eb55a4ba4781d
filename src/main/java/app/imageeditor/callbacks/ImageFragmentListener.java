/*
 * Callback through which an image editor fragment reports that it is ready.
 */
package app.imageeditor.callbacks;

import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

public interface ImageFragmentListener {

    void onFragmentReady(ImageEditorFragment fragment);
}
