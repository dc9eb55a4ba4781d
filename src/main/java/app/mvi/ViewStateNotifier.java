/*
 * Callable that passes the view model's current state to the consumer and then republishes it
 * through ViewStateConsumer when a state is held. With no state it does nothing, and it always
 * returns null.
 */
package app.mvi;

import java.util.function.Consumer;

import java.util.concurrent.Callable;

public final class ViewStateNotifier<VS> implements Callable<Object> {

    public final ViewStateViewModel presenter;
    public final Consumer<VS> consumer;

    public ViewStateNotifier(ViewStateViewModel presenter, Consumer<VS> consumer) {
        this.presenter = presenter;
        this.consumer = consumer;
    }

    @Override
    public Object call() {
        presenter.getViewState().ifPresent(new ViewStateConsumer<>(presenter, consumer));
        return null;
    }
}
