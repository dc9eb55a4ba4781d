/*
 * Callable that runs one consent load on a repository and reports any failure through the shared
 * result LiveData.
 */
package app.consent.form;

import com.zaltaza.android.allowance.AbstractConsentRepository;

import e.a.a.c.data.livedata.ResultMutableLiveData;

import java.util.concurrent.Callable;

public final class ConsentLoadTask implements Callable<Void> {

    public final AbstractConsentRepository repository;
    public final ConsentLoadRequest request;
    public final ResultMutableLiveData callback;

    public ConsentLoadTask(AbstractConsentRepository repository, ConsentLoadRequest request, ResultMutableLiveData callback) {
        this.repository = repository;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Void call() {
        // Any Throwable from loadConsent, Errors included, is logged with Timber and sent to the
        // callback's resource as an error, so the caller sees a failure state instead of an
        // exception escaping the executor.
        try {
            repository.loadConsent(request, this.callback);
        } catch (Throwable e) {
            timber.log.Timber.e(e);
            this.callback.resource.notifyError(e);
        }
        // Returns null because results travel through the callback, not through the Callable's
        // value.
        return null;
    }
}
