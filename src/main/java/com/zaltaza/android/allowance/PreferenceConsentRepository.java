/*
 * Consent repository that adds a SharedPreferences store in front of a wrapped repository.
 * observeConsent builds a stored-value LiveData, hands it to ConsentInitConsumer and lets
 * ConsentLoadObserver turn its values into the returned result, with the load request available. A
 * save runs SaveConsentTask on taskExecutor and also passes the consent to the wrapped repository.
 * Binding attaches the wrapped repository to the host, and the other lifecycle events go to
 * LifecycleDelegates.
 */
package com.zaltaza.android.allowance;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

import app.consent.form.ConsentInitConsumer;
import app.consent.form.ConsentLoadObserver;
import app.consent.form.ConsentLoadRequest;
import app.consent.form.ConsentRepository;
import app.consent.form.SaveConsentTask;
import app.consent.library.form.Consent;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.owner.HostActivity;
import app.result.Lce;
import app.thread.task.CallableTask;
import e.a.a.c.data.livedata.ResultLiveData;
import e.a.a.c.data.livedata.ResultMutableLiveData;

/**
 * Consent kept in the preferences: a stored answer is used as is; without one the wrapped
 * repository is asked and its loaded answer is stored. Saving stores the answer in both.
 */
public class PreferenceConsentRepository implements ConsentRepository {

    public final SharedPreferences preferences;
    public final ConsentRepository delegate;
    /**
     * Available to the tasks that read and write the stored answer as JSON text.
     */
    public final ConsentJsonConverter converter = new ConsentJsonConverter();
    /**
     * Runs SaveConsentTask; it is the bolts background executor unless it is replaced.
     */
    public Executor taskExecutor = bolts.Task.BACKGROUND_EXECUTOR;

    public PreferenceConsentRepository(SharedPreferences preferences, ConsentRepository delegate) {
        this.preferences = preferences;
        this.delegate = delegate;
    }

    @Override
    public LiveData<Lce<Consent>> observeConsent(ConsentLoadRequest loadRequest) {
        // A new pair of LiveData for each call, so separate observers get separate loads.
        ResultLiveData<Consent> result = new ResultLiveData<>();
        ResultMutableLiveData<Consent> stored = new ResultMutableLiveData<>();
        // Initialised before it is added as a source, so the result follows it from the start.
        new ConsentInitConsumer(this).accept(stored);
        result.addSource(stored, new ConsentLoadObserver(this, loadRequest, result));
        return result;
    }

    /** Stores the answer and hands it to the wrapped repository, which keeps it too. */
    @Override
    public void saveConsent(Consent consent) {
        // The write runs on taskExecutor, while the delegate's save below runs right away on the
        // calling thread; the two can finish in either order.
        CallableTask.ofExecutor(taskExecutor, new SaveConsentTask(this, consent));
        delegate.saveConsent(consent);
    }

    @Override
    public void onBind(HostActivity host) {
        // Only the wrapped repository is attached; this object keeps no host reference.
        delegate.attach(host);
    }

    @Override
    public void onAnyEvent() {
        LifecycleDelegates.onAnyEvent(this);
    }

    @Override
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    @Override
    public void onDestroy() {
        LifecycleDelegates.onDestroy(this);
    }
}
