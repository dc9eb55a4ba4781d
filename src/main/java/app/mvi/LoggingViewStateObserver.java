package app.mvi;

import c.s.t;

/**
 * Logs every emitted view state before handing it to the view to render.
 */
public final class LoggingViewStateObserver<VS, V extends ViewStateView<VS>> implements t<VS> {

    public final V view;

    public LoggingViewStateObserver(V view) {
        this.view = view;
    }

    @Override
    public void a(VS viewState) {
        n.a.a_2.d.m("viewStateResource=%s", viewState);
        view.render(viewState);
    }
}
