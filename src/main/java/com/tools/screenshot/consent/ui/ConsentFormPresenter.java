/*
 * Lifecycle observer that links a consent-form controller to a host activity. attachView stores
 * the host, passes it to the controller, then registers this presenter on the host's lifecycle
 * delegates; onBind and n0 both route into attachView. Each lifecycle callback is annotated for
 * its androidx event and hands this presenter to the matching LifecycleDelegates dispatch method.
 * consentConfig and consentRepository point at the same objects as consentManager and delegate.
 */
package com.tools.screenshot.consent.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.consent.form.ConsentFormController;
import app.lifecycle.observer.LifecycleDelegates;
import app.lifecycle.observer.LifecycleObserver;
import app.lifecycle.owner.HostActivity;
import app.consent.ConsentConfig;

import timber.log.Timber;

public class ConsentFormPresenter implements LifecycleObserver {

    public final ConsentFormController delegate;
    public final ConsentConfig consentManager;
    public HostActivity view;

    /** The settings screen's names for consentManager and delegate. */
    public final ConsentConfig consentConfig;
    public final ConsentFormController consentRepository;

    public ConsentFormPresenter(ConsentFormController delegate, ConsentConfig consentManager) {
        this.delegate = delegate;
        this.consentManager = consentManager;
        this.consentConfig = consentManager;
        this.consentRepository = delegate;
    }

    @Override
    public void attachView(HostActivity view) {
        this.view = view;
        delegate.attachView(view);
        // Reads this.view, so the assignment two lines up must come first; the registration passes
        // this presenter so later lifecycle events reach the callbacks below.
        this.view.getLifecycleDelegates().addObserver(this);
    }

    /**
     * LifecycleObserver's other names for onBind reach attachView here.
     */
    @Override
    public void onBind(HostActivity host) {
        attachView(host);
    }

    /** The settings screen's name for attachView. */
    public void n0(HostActivity host) {
        attachView(host);
    }

    @Override
    public void onDestroy() {
        Timber.i("onDestroy");
        // Only the host reference is cleared here; the observer registration added in attachView
        // is not removed by this method, and the controller is not told.
        view = null;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
        // Each event handler does no work inline; it passes this presenter to the
        // LifecycleDelegates helper for that event.
        LifecycleDelegates.dispatchAnyEvent(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LifecycleDelegates.dispatchCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LifecycleDelegates.dispatchPause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LifecycleDelegates.dispatchResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LifecycleDelegates.dispatchStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LifecycleDelegates.dispatchStop(this);
    }
}
