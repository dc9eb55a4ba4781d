/*
 * LiveData observer that logs each new view state at verbose level through Timber and then hands
 * it to the stored view to render.
 */
package app.mvi;

import androidx.lifecycle.Observer;

public final class LoggingViewStateObserver<VS, V extends ViewStateView<VS>> implements Observer<VS> {

    public final V view;

    public LoggingViewStateObserver(V view) {
        this.view = view;
    }

    @Override
    public void onChanged(VS viewState) {
        timber.log.Timber.v("viewStateResource=%s", viewState);
        view.render(viewState);
    }
}
