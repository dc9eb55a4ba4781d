/*
 * Lists the stroke modes. Each mode carries the resource ids of its label and icon, which are
 * wrapped into text and image sources on demand. apply chooses one of three caller-supplied values
 * by mode. Declaration order sets ordinal(), so reordering the constants changes their positions.
 */
package app.draw.attributes;

import app.cache.image.ImageSource;
import app.cache.image.ResourceImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;

import com.tools.screenshot.R;

/**
 * What a stroke on the draw view does, in the order of the draw view's drawing modes: draw, text, erase.
 */
public enum DrawMode {
    DRAW(R.string.draw, R.drawable.ic_brush_black_24dp),
    TEXT(R.string.text, R.drawable.ic_text_fields_black_24dp),
    ERASE(R.string.erase, R.drawable.ic_eraser_black_24dp);

    public final int labelResId;
    public final int iconResId;

    DrawMode(int labelResId, int iconResId) {
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }

    /** The mode's name for display. */
    public TextSource getLabel() {
        // A new source is built on every call, and it holds only the resource id, so the text is
        // resolved wherever the source is read.
        return new StringResourceTextSource(labelResId);
    }

    /** Same as getLabel. */
    public TextSource label() {
        return getLabel();
    }

    /** The mode's icon. */
    public ImageSource icon() {
        return new ResourceImageSource(iconResId);
    }

    /** Picks the value given for this mode. */
    public <T> T apply(T draw, T text, T erase) {
        // For example, TEXT.apply("a", "b", "c") returns "b". The default branch serves ERASE, and
        // it would also serve any constant added later, so a new mode gets the erase value unless
        // a case is added for it.
        switch (this) {
            case DRAW:
                return draw;
            case TEXT:
                return text;
            default:
                return erase;
        }
    }
}
