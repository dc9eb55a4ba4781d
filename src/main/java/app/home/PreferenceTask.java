package app.home;

import app.ui.task.Task;

/**
 * The drawer's settings item: a task that opens the settings and answers whether they changed so
 * that the screen must be recreated (SettingsLaunchAction).
 */
@SuppressWarnings("rawtypes")
public interface PreferenceTask extends Task {
}
