/*
 * Handles values from the fallback consent source. A LOADED consent is passed to SaveConsentTask
 * on the repository's taskExecutor to be written to preferences. Any other status is forwarded to
 * the callback LiveData.
 */
package app.consent.form;

import app.consent.library.form.Consent;

import com.zaltaza.android.allowance.PreferenceConsentRepository;

import e.a.a.c.data.livedata.ResultLiveData;
import app.result.Lce;
import app.thread.task.CallableTask;

public final class ConsentStateObserver implements androidx.lifecycle.Observer {

    public final ResultLiveData callback;
    public final PreferenceConsentRepository repository;

    public ConsentStateObserver(PreferenceConsentRepository repository, ResultLiveData callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object o) {
        Lce consentLce = (Lce) o;
        if (consentLce.status == Lce.LoadStatus.LOADED) {
            // The Lce's data is cast to Consent, so a LOADED value must carry a Consent or this
            // throws ClassCastException.
            Consent consent = (Consent) consentLce.data;
            CallableTask.ofExecutor(repository.taskExecutor, new SaveConsentTask(repository, consent));
        } else {
            this.callback.setValue(consentLce);
        }
    }
}
