package app.home;

import app.ui.task.BaseTask;
import app.ui.task.Task;

import com.tools.screenshot.settings.SettingsActivity;

public class SettingsLaunchAction extends BaseTask
{

    public final c.a.e.d_2<?> settingsLauncher;
    public Task.TaskCallback<Boolean> listener;

    public SettingsLaunchAction(c.a.e.c_2 activity)
    {
        settingsLauncher = activity.K(new SettingsActivity.SettingsActivityContract(), new FabVisibilityObserver(this));
    }

    @Override
    public Object get()
    {
        // Synchronous get is not supported; it passes a message to n and returns false.
        n.a.a_2.d.n("Must use executeAsync method!");
        return false;
    }

    @Override
    public void run(final Task.TaskCallback callback)
    {
        // The callback is stored before launching, and FabVisibilityObserver holds this action, so
        // it can reach listener.
        this.listener = callback;
        settingsLauncher.a(null, null);
    }
}
