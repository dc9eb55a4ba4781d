/*
 * Holds the DrawActivity for a BrushAttributesDialog; BrushAttributesClickListener creates one as
 * the listener of each dialog it shows.
 */
package e.o.a.i0.g.draw;

import com.tools.screenshot.common.BrushAttributesDialog;
import com.tools.screenshot.screenrecorder.tools.draw.DrawActivity;

public final class BrushAttributesListener implements BrushAttributesDialog.Listener {
    public final DrawActivity activity;

    public BrushAttributesListener(DrawActivity activity) {
        this.activity = activity;
    }
}
