/*
 * Bolts continuation that turns a Boolean task result into a FabStateUpdater and runs it through
 * CallableTask as a ViewStateNotifier on the V2 view model.
 */
package app.home;

import com.tools.screenshot.home.HomeViewModelV2;

import app.mvi.ViewStateNotifier;
import app.thread.task.CallableTask;

import java.util.Optional;

import java.util.Objects;

public final class V2PreferenceResultHandler implements bolts.Continuation
{
    public final HomeViewModelV2 viewModelV2;

    public V2PreferenceResultHandler(HomeViewModelV2 homeViewModelV2)
    {
        this.viewModelV2 = homeViewModelV2;
    }

    @Override
    public final Object then(bolts.Task task) {
        HomeViewModelV2 viewModelV2 = this.viewModelV2;
        Objects.requireNonNull(viewModelV2);
        // A null result becomes false, so the updater always gets a non-null flag.
        Boolean enabled = (Boolean) Optional.ofNullable(task.getResult())
                .orElse(Boolean.FALSE);
        FabStateUpdater fabStateUpdater = new FabStateUpdater(enabled);
        CallableTask.execute(new ViewStateNotifier(viewModelV2, fabStateUpdater));
        return null;
    }
}
