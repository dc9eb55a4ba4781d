/*
 * Consumer that first runs the given action on a view state and then writes that state back to the
 * view model's LiveData. Because setValue is used, accept must run on the main thread.
 */
package app.mvi;

import java.util.function.Consumer;

public final class ViewStateConsumer<VS> implements Consumer<VS> {

    public final ViewStateViewModel presenter;
    public final Consumer<VS> action;

    public ViewStateConsumer(ViewStateViewModel presenter, Consumer<VS> action) {
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void accept(VS viewState) {
        action.accept(viewState);
        presenter.viewState.setValue(viewState);
    }
}
