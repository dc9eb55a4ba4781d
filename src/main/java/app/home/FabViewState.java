/*
 * Immutable description of the FAB's text, icon and color, with two shared instances, STOP_STATE
 * and START_STATE, one of which FabStateUpdater picks and FabStateRenderer draws.
 */
package app.home;

import com.tools.screenshot.R;

import app.cache.image.ImageSource;
import app.cache.image.ResourceImageSource;
import app.cache.text.StringResourceTextSource;
import app.cache.text.TextSource;

public class FabViewState {
    public static FabViewState STOP_STATE = new FabViewState(new StringResourceTextSource(R.string.stop_service), new ResourceImageSource(R.drawable.ic_stop_black_24dp), R.color.fabCaptureServiceRunning);
    public static FabViewState START_STATE = new FabViewState(new StringResourceTextSource(R.string.start_service), new ResourceImageSource(R.drawable.ic_play_arrow_black_24dp), R.color.primary);
    /**
     * A color resource id, not a color value; FabStateRenderer resolves it with
     * ContextCompat.getColor.
     */
    public final int color;
    public final ImageSource icon;
    public final TextSource text;

    public FabViewState(TextSource text, ImageSource icon, int color) {
        this.text = text;
        this.icon = icon;
        this.color = color;
    }

    /**
     * Prints the fields under the names fabText, fabIcon and fabColor.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FabViewState{fabText=");
        sb.append(this.text);
        sb.append(", fabIcon=");
        sb.append(this.icon);
        sb.append(", fabColor=");
        sb.append(this.color);
        sb.append('}');
        return sb.toString();
    }
}
