/*
 * Wraps one refreshPanel call on the given manager as a Callable an executor can run.
 */
package app.screen.core.shortcut;

import com.tools.screenshot.shortcut.ShortcutPanelManager;

import java.util.concurrent.Callable;

/**
 * Rebuilds the shortcut panel off the main thread.
 */
public final class ClearPanelTask implements Callable<Void> {

    public final ShortcutPanelManager manager;

    public ClearPanelTask(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public Void call() {
        manager.refreshPanel();
        // The result is always null. Only completion or a thrown exception tells the caller
        // anything.
        return null;
    }
}
