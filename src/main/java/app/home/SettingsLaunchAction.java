/*
 * Opens the settings screen through an Activity Result launcher registered at construction; run
 * stores the callback in listener and then launches, and FabVisibilityObserver, which is given
 * this object, receives the result.
 */
package app.home;

import app.ui.task.BaseTask;
import app.ui.task.Task;

import com.tools.screenshot.settings.SettingsActivity;

public class SettingsLaunchAction extends BaseTask implements PreferenceTask
{

    public final androidx.activity.result.ActivityResultLauncher<?> settingsLauncher;
    public Task.TaskCallback<Boolean> listener;

    /**
     * registerForActivityResult must be called before the caller is started, so this object has to
     * be built early in the activity's or fragment's lifecycle.
     */
    public SettingsLaunchAction(androidx.activity.result.ActivityResultCaller activity)
    {
        settingsLauncher = activity.registerForActivityResult(new SettingsActivity.SettingsActivityContract(), new FabVisibilityObserver(this));
    }

    @Override
    public Object get()
    {
        // The result arrives asynchronously, so the synchronous path only logs a warning and
        // returns false.
        timber.log.Timber.w("Must use executeAsync method!");
        return false;
    }

    @Override
    public void run(final Task.TaskCallback callback)
    {
        // Stored before launching so that it is already set when the result comes back.
        this.listener = callback;
        settingsLauncher.launch(null, null);
    }
}
