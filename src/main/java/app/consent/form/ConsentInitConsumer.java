/*
 * Starts a preference-backed consent load for a given result LiveData. LoadConsentTask reads the
 * stored consent on the repository's taskExecutor. ConsentResultCallback then receives that task
 * and writes its error or result into the LiveData's resource.
 */
package app.consent.form;

import com.zaltaza.android.allowance.PreferenceConsentRepository;

import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.thread.task.CallableTask;

import java.util.function.Consumer;

public final class ConsentInitConsumer implements Consumer<ResultMutableLiveData> {

    public final PreferenceConsentRepository repository;

    public ConsentInitConsumer(PreferenceConsentRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(ResultMutableLiveData mutableLiveData) {
        CallableTask.ofExecutor(repository.taskExecutor, new LoadConsentTask(repository))
                .then(new ConsentResultCallback(mutableLiveData));
    }
}
