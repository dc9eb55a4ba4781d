/*
 * Callback for a Boolean task result: when the result is true, it passes the presenter's listener,
 * if one is set, to RecreateActivityConsumer.
 */
package app.home;

import app.ui.task.Task;

import com.tools.screenshot.home.NavigationDrawerPresenter;

import java.util.Optional;

public class TaskResultHandler implements Task.TaskCallback<Boolean>
{

    public final NavigationDrawerPresenter presenter;

    public TaskResultHandler(NavigationDrawerPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onDrawerToggled(Boolean toggledOn)
    {
        // False leaves everything unchanged, and a null Boolean throws NullPointerException on
        // unboxing.
        if (toggledOn) {
            Optional.ofNullable(presenter.listener)
                    .ifPresent(RecreateActivityConsumer.INSTANCE);
        }
    }
}
