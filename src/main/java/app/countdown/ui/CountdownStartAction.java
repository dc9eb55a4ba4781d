/*
 * Action that hides the countdown on the CountdownPresenter it receives; any other object makes
 * the cast throw.
 */
package app.countdown.ui;

import app.lifecycle2.ValueCallback;

public class CountdownStartAction implements ValueCallback {
    @Override
    public void accept(Object obj) {
        CountdownPresenter presenter = (CountdownPresenter) obj;
        presenter.hideCountdown();
    }
}
