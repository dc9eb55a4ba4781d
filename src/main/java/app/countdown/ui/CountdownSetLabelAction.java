/*
 * Action posted to the view model's events; it sets its label on the presenter it is given.
 */
package app.countdown.ui;

import app.lifecycle2.ResultListener;

public class CountdownSetLabelAction implements ResultListener {

    public final String label;

    public CountdownSetLabelAction(String label) {
        this.label = label;
    }

    @Override
    public void accept(Object obj) {
        // The object must be a CountdownPresenter, or the cast throws.
        CountdownPresenter presenter = (CountdownPresenter) obj;
        presenter.setLabel(label);
    }
}
