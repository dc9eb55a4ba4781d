/*
 * Lists the drawing shapes. Each shape pairs a label string id with an icon drawable id, and each
 * call to getLabel or icon wraps these in a new source object. Declaration order sets ordinal(),
 * so moving a constant changes its position. PEN uses the same brush icon as DrawMode.DRAW.
 */
package app.draw.attributes;

import app.cache.image.ImageSource;
import app.cache.image.ResourceImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;

import com.tools.screenshot.R;

/**
 * The shape a stroke draws, in the order of the draw view's drawing tools.
 */
public enum DrawTool {
    PEN(R.string.pen, R.drawable.ic_brush_black_24dp),
    LINE(R.string.line, R.drawable.ic_draw_line_24),
    ARROW(R.string.arrow, R.drawable.ic_draw_arrow_24),
    RECTANGLE(R.string.rectangle, R.drawable.ic_draw_rectangle_24),
    CIRCLE(R.string.circle, R.drawable.ic_draw_circle_24),
    ELLIPSE(R.string.ellipse, R.drawable.ic_draw_ellipse_24);

    public final int labelResId;
    public final int iconResId;

    DrawTool(int labelResId, int iconResId) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }

    /** The tool's name for display. */
    public TextSource getLabel() {
        // No string is loaded here; the returned source holds only the resource id.
        return new StringResourceTextSource(labelResId);
    }

    /** Same as getLabel. */
    public TextSource label() {
        return getLabel();
    }

    /** The tool's icon. */
    public ImageSource icon() {
        return new ResourceImageSource(iconResId);
    }
}
