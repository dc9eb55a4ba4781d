package app.mvi;

import c.s.t;

/**
 * Lets each one-shot handler bind itself to the current view.
 */
public final class ViewStateBinderObserver<VS, V extends ViewStateView<VS>> implements t<ViewStateHandler<VS, V>> {

    public final V view;

    public ViewStateBinderObserver(V view) {
        this.view = view;
    }

    @Override
    public void a(ViewStateHandler<VS, V> viewStateHandler) {
        viewStateHandler.bind(view);
    }
}
