/*
 * Triggers a panel rebuild on the manager's executor when the run-status preference changes.
 */
package app.screen.core.shortcut;

import android.content.SharedPreferences;

import app.thread.task.CallableTask;

import com.tools.screenshot.shortcut.ShortcutPanelManager;

/**
 * Rebuilds the shortcut panel when the capture-service run status changes.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ShortcutPanelManager manager;

    public PreferenceChangeListener(ShortcutPanelManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // This literal is the same key CaptureServiceRouter watches. Any other key does nothing.
        if ("prefCaptureServiceRunStatus".equals(key)) {
            // Hands InitPanelTask to CallableTask with the manager's executor, so the refresh is
            // not run inside this callback.
            CallableTask.ofExecutor(manager.executor, new InitPanelTask(manager));
        }
    }
}
