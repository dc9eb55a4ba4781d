/*
 * Loads consent asynchronously and keeps the repository in step with a host's lifecycle.
 * observeConsent creates a result LiveData, marks it as loading and gives a ConsentLoadTask
 * (holding this repository, the request and that result) to the executor. Subclasses supply
 * loadConsent, which takes the same request and result type. Every lifecycle callback, destroy
 * included, is forwarded to LifecycleDelegates.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import bolts.Task;
import app.consent.form.ConsentLoadRequest;
import app.consent.form.ConsentLoadTask;
import app.consent.form.ConsentRepository;
import app.consent.library.form.Consent;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import e.a.a.c.data.livedata.ResultMutableLiveData;
import app.result.Lce;
import app.thread.task.CallableTask;

import java.util.concurrent.Executor;

public abstract class AbstractConsentRepository implements ConsentRepository {

    /**
     * Public and mutable: replacing it affects only loads started after the change. The default is
     * the Bolts background executor.
     */
    public Executor executor = Task.BACKGROUND_EXECUTOR;

    @Override
    public void attach(HostActivity host) {
        // Registers directly with addObserver rather than through LifecycleDelegates.attach, so
        // the annotated methods below receive the host's events.
        host.getLifecycle().addObserver(this);
    }

    @Override
    public LiveData<Lce<Consent>> observeConsent(ConsentLoadRequest consentLoadRequest) {
        var result = new ResultMutableLiveData<Consent>();
        // Loading is set before the task is scheduled, so observers of the returned LiveData see
        // loading first. The LiveData is returned without waiting for the load.
        result.postLoading();
        CallableTask.ofExecutor(executor, new ConsentLoadTask(this, consentLoadRequest, result));
        return result;
    }

    /**
     * Implementations report their outcome through result, the same LiveData that observeConsent
     * returned to its caller.
     */
    public abstract void loadConsent(ConsentLoadRequest consentLoadRequest, ResultMutableLiveData<Consent> result);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // ON_ANY fires for every event, so this runs in addition to the specific callback for that
        // event.
        LifecycleDelegates.onAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.onCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.onStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.onResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.onPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.onStop(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Unlike the loader classes, destroy is annotated here and forwarded, so cleanup in
        // LifecycleDelegates can run for repositories.
        LifecycleDelegates.onDestroy(this);
    }
}
