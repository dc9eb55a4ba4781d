package app.consent.form;

import e.a.a.c.data.livedata.ResultMutableLiveData;

import java.util.Optional;

/**
 * Turns the outcome of the stored consent load into a loaded or error result on the callback.
 */
public final class ConsentResultCallback implements d.d_2 {

    public final ResultMutableLiveData callback;

    public ConsentResultCallback(ResultMutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public Object a(d.f_2 task) {
        if (task.e() != null) {
            callback.resource.setError(task.e());
        } else {
            // An empty Optional means no consent has been stored yet, which is reported as an
            // error.
            Optional consentOptional = c.d0.f_2.h(task);
            if (consentOptional.isPresent()) {
                callback.resource.setLoaded(consentOptional.get());
            } else {
                callback.resource.setError(new RuntimeException("Consent not set yet!"));
            }
        }
        return null;
    }
}
