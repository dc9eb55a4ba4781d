/*
 * Observes a Boolean stream and, on each true value, asks the presenter's delegate to show the
 * consent form with the shared dismiss callback; false values do nothing.
 */
package app.consent.form2;

import androidx.lifecycle.Observer;

import com.tools.screenshot.consent.ui.ConsentFormPresenter;

public final class ConsentFormObserver implements Observer {
    public final ConsentFormPresenter presenter;

    public ConsentFormObserver(ConsentFormPresenter consentFormPresenter) {
        this.presenter = consentFormPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        ConsentFormPresenter consentFormPresenter = this.presenter;
        // A null value would fail when unboxed on the next line.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            consentFormPresenter.delegate.showForm(ConsentDismissCallback.INSTANCE);
        }
    }
}
