/*
 * Holds a context and hands each built shortcut to ShortcutManagerCompat.
 */
package app.screen.core.shortcut;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * Publishes a built shortcut to the launcher, replacing the one of the same id.
 */
public class PanelController {

    public final Context context;

    public PanelController(Context context) {
        this.context = context;
    }

    public void publish(ShortcutInfoCompat panel) {
        // The shortcut's id decides which published shortcut it replaces.
        ShortcutManagerCompat.pushDynamicShortcut(context, panel);
    }
}
