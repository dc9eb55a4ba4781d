/*
 * Component contract that ShortcutActivityInjector casts the generated component to before
 * injecting.
 */
package app.shortcut.handler;

import com.tools.screenshot.shortcut.ui.ShortcutClickHandlerActivity;

public interface ShortcutActivityComponent {

    void inject(ShortcutClickHandlerActivity activity);

}
