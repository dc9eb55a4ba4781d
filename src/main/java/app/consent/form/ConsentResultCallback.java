/*
 * Bolts continuation that turns a finished consent load task into the callback resource's error or
 * loaded state.
 */
package app.consent.form;

import e.a.a.c.data.livedata.ResultMutableLiveData;

import java.util.Optional;
import app.media2.AppHelper;

public final class ConsentResultCallback implements bolts.Continuation {

    public final ResultMutableLiveData callback;

    public ConsentResultCallback(ResultMutableLiveData callback) {
        this.callback = callback;
    }

    @Override
    public Object then(bolts.Task task) {
        // An error on the task takes priority; the result is read only when getError() is null.
        if (task.getError() != null) {
            callback.resource.setError(task.getError());
        } else {
            Optional consentOptional = AppHelper.unwrapOptional(task);
            if (consentOptional.isPresent()) {
                callback.resource.setLoaded(consentOptional.get());
            } else {
                // An empty Optional, which LoadConsentTask returns when nothing is stored, is
                // reported as an error rather than as a loaded null.
                callback.resource.setError(new RuntimeException("Consent not set yet!"));
            }
        }
        return null;
    }
}
