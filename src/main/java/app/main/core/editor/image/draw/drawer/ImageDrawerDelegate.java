/*
 * Declares the draw screen's data operations. Each load method takes the current
 * DrawViewStateFactory and at most one user choice (a mode or tool position, a colour, a size or
 * entered text) and returns the resulting DrawAttributes. saveBitmap stores the drawing with a
 * size and returns its Uri.
 */
package app.main.core.editor.image.draw.drawer;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import app.draw.attributes.DrawAttributes;
import app.draw.view.DrawViewStateFactory;

/**
 * The draw screen's work as its view model asks for it: attributes for each choice, and saving the drawing.
 */
public interface ImageDrawerDelegate {
    DrawAttributes loadDrawAttributes(DrawViewStateFactory request);

    DrawAttributes loadAttributesOnModeSelection(int position, DrawViewStateFactory request);

    DrawAttributes loadAttributesOnToolSelection(int position, DrawViewStateFactory request);

    DrawAttributes loadAttributesOnColorSelection(int lastSelectedColor, DrawViewStateFactory request);

    DrawAttributes loadAttributesOnSizeSelection(int newSize, DrawViewStateFactory request);

    DrawAttributes loadAttributesAfterTextEntered(String text, DrawViewStateFactory request);

    Uri saveBitmap(Bitmap bitmap, Size size);
}
