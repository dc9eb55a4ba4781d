/*
 * Base form loader in which each ConsentFormView method hands its work, together with this
 * instance, to a static helper. Listener dispatch and clearing go to ListenerSets. Incoming form
 * and consent data go to the dispatch helpers of ConsentLifecycleHandlers, while consent events go
 * to its ignore helpers. Lifecycle callbacks from ON_ANY through ON_STOP are annotated and
 * forwarded to LifecycleDelegates.
 */
package com.zaltaza.android.allowance;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.consent.form.ConsentFormView;
import app.consent.form.ConsentLifecycleHandlers;
import app.lifecycle.owner.HostActivity;
import app.lifecycle.observer.LifecycleDelegates;
import app.cache.listener.ListenerSets;

import java.util.function.Consumer;

public abstract class AbstractConsentFormLoader implements ConsentFormView {

    /**
     * The action is not run here; ListenerSets receives it along with this loader.
     */
    @Override
    public void dispatch(Consumer action) {
        ListenerSets.dispatch(this, action);
    }

    @Override
    public void clearListeners() {
        ListenerSets.clear(this);
    }

    @Override
    public void onFormData(Object formData) {
        ConsentLifecycleHandlers.dispatchFormEvent(this, formData);
    }

    @Override
    public void onConsentData(Object consentData) {
        ConsentLifecycleHandlers.dispatchConsentEvent(this, consentData);
    }

    /**
     * Events, unlike the raw data above, are routed to the ignore helpers rather than the dispatch
     * helpers.
     */
    @Override
    public void onFormEvent(ConsentEvent consentEvent) {
        ConsentLifecycleHandlers.ignoreFormEvent(this, consentEvent);
    }

    @Override
    public void onConsentEvent(ConsentEvent consentEvent) {
        ConsentLifecycleHandlers.ignoreConsentEvent(this, consentEvent);
    }

    @Override
    public void attach(HostActivity host) {
        LifecycleDelegates.attach(this, host);
    }

    /**
     * ON_ANY matches every lifecycle event, so this runs alongside each specific callback below,
     * not in place of it.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onAnyEvent() {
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

    /**
     * Has no event annotation and an empty body, so nothing reaches LifecycleDelegates for
     * destroy.
     */
    @Override
    public void onDestroy() {
    }
}
