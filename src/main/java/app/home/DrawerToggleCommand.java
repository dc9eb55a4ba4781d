/*
 * Toggles the start-side drawer of a DrawerLayout as a Task: get closes the drawer when it is open
 * and opens it otherwise, and execute hands this task and the callback to TaskUtils.
 */
package app.home;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.task.Task;
import app.ui.task.TaskUtils;

public class DrawerToggleCommand implements Task
{

    public final DrawerLayout drawerLayout;

    public DrawerToggleCommand(DrawerLayout drawerLayout, int gravity)
    {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public Object get()
    {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            drawerLayout.openDrawer(GravityCompat.START);

        // The toggle produces no value, so the task's result is always null.
        return null;
    }

    @Override
    public void execute(TaskCallback callback)
    {
        TaskUtils.execute(this, callback);
    }
}
