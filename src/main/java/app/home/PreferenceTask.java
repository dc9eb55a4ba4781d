package app.home;

import app.ui.task.Task;

/**
 * The boolean preference the drawer presenter holds (no caller reads it yet).
 */
public interface PreferenceTask extends Task<Boolean> {
}
