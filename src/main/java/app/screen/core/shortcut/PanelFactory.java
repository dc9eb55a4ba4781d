/*
 * Builds the one shortcut whose label follows the service's state and whose intent opens
 * ShortcutClickHandlerActivity.
 */
package app.screen.core.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.tools.screenshot.R;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

/**
 * Builds the launcher shortcut that starts or stops the capture service.
 */
public class PanelFactory {

    public final Context context;

    public PanelFactory(Context context) {
        this.context = context;
    }

    /** The label says stop while the service runs (enable), start otherwise. */
    public ShortcutInfoCompat create(boolean enable) {
        // Shortcut intents must carry an action. The id extra lets the handler tell which shortcut
        // was pressed.
        Intent intent = new Intent(context, ShortcutClickHandlerActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("shortcutId", "startStopService");
        String label = context.getString(enable ? R.string.shortcut_stop_service : R.string.shortcut_start_service);
        // The fixed id matches the extra, so each new build replaces the earlier shortcut rather
        // than adding one.
        return new ShortcutInfoCompat.Builder(context, "startStopService")
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_photo_camera_black_24dp))
                .setIntent(intent)
                .build();
    }
}
