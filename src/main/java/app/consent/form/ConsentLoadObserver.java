/*
 * Watches a consent load on a PreferenceConsentRepository and decides where the result comes from.
 * A LOADED value is passed straight to the callback. Any other status makes the callback add the
 * delegate's observeConsent stream as a source, which ConsentStateObserver then handles.
 */
package app.consent.form;

import com.zaltaza.android.allowance.PreferenceConsentRepository;

import e.a.a.c.data.livedata.ResultLiveData;
import app.result.Lce;

public final class ConsentLoadObserver implements androidx.lifecycle.Observer {

    public final ConsentLoadRequest request;
    public final ResultLiveData callback;
    public final PreferenceConsentRepository repository;

    public ConsentLoadObserver(PreferenceConsentRepository repository, ConsentLoadRequest request, ResultLiveData callback) {
        this.repository = repository;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        Lce lce = (Lce) o;
        // Only LOADED counts as a result; every other status, whatever it is, takes the else
        // branch.
        if (lce.status == Lce.LoadStatus.LOADED) {
            this.callback.setValue(lce);
        } else {
            // fall back to the wrapped repository when no stored consent is available
            this.callback.addSource(repository.delegate.observeConsent(request), new ConsentStateObserver(repository, this.callback));
        }
    }
}
