/*
 * Passes the options fragment to EditVideoOptionSpanSizeLookup; nothing is overridden, so every
 * span size comes from the superclass.
 */
package app.main.core.editor.video;

import com.tools.screenshot.editor.video.EditVideoOptionsFragment;
import com.tools.screenshot.editor.video2.EditVideoOptionSpanSizeLookup;

/** Span sizes of the options grid. */
public class OptionSpanSizeLookup extends EditVideoOptionSpanSizeLookup {

    public OptionSpanSizeLookup(EditVideoOptionsFragment fragment) {
        super(fragment);
    }
}
