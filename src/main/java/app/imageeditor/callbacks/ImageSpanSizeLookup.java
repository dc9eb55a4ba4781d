/*
 * Grid span lookup for the image editor list that gives every position a span of one, so each item
 * fills exactly one column.
 */
package app.imageeditor.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;
import com.tools.screenshot.editor.image.v2.ui.ImageEditorFragment;

public class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public ImageSpanSizeLookup(ImageEditorFragment fragment) {
    }

    @Override
    public int getSpanSize(int position) {
        return 1;
    }
}
