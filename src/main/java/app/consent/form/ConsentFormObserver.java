/*
 * Bridges a form-load LiveData to a repository. Each emitted value is cast to Lce and passed, with
 * the stored ResultLiveData, to AbstractConsentFormRepository.onConsentResult.
 */
package app.consent.form;

import com.zaltaza.android.allowance.AbstractConsentFormRepository;

import e.a.a.c.data.livedata.ResultLiveData;
import app.result.Lce;

public final class ConsentFormObserver implements androidx.lifecycle.Observer {

    public final AbstractConsentFormRepository repository;
    public final ResultLiveData callback;

    public ConsentFormObserver(AbstractConsentFormRepository repository, ResultLiveData callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object formLce) {
        // The raw Observer type delivers Object, so a non-Lce value fails here with
        // ClassCastException.
        repository.onConsentResult((Lce) formLce, callback);
    }
}
