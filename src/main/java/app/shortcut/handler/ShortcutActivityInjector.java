/*
 * Context-available listener that injects the shortcut activity's dependencies from its generated
 * component. It reads and sets the activity's injected flag, so a second context callback on the
 * same instance does no work. The cast to ShortcutActivityComponent requires the generated
 * component to implement that interface.
 */
package app.shortcut.handler;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.screenshot.shortcut.ui.Hilt_ShortcutClickHandlerActivity;
import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public class ShortcutActivityInjector implements OnContextAvailableListener {

    public final Hilt_ShortcutClickHandlerActivity activity;

    public ShortcutActivityInjector(Hilt_ShortcutClickHandlerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before injecting, so a re-entrant callback during injection also
            // skips.
            activity.injected = true;
            ((ShortcutActivityComponent) activity.generatedComponent())
                .inject((ShortcutClickHandlerActivity) activity);
        }
    }
}
