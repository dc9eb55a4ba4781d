/*
 * Static dispatch helpers that forward lifecycle and consent events to a ConsentFormView. Each
 * lifecycle method passes the view to the matching LifecycleObservers handler, except destroy,
 * which calls view.destroy() directly and carries no OnLifecycleEvent annotation. The event
 * methods take an untyped Object, cast it to ConsentEvent and hand it to onConsentEvent or
 * onFormEvent. The two ignore methods accept an event and do nothing.
 */
package app.consent.form;

import app.lifecycle.observer.LifecycleObservers;

public final class ConsentLifecycleHandlers {

    // lifecycle
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    public static void dispatchAnyLifecycle(ConsentFormView view) {
        LifecycleObservers.handleAny(view);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    public static void dispatchCreate(ConsentFormView view) {
        LifecycleObservers.handleCreate(view);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    public static void dispatchResume(ConsentFormView view) {
        LifecycleObservers.handleResume(view);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public static void dispatchStart(ConsentFormView view) {
        LifecycleObservers.handleStart(view);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    public static void dispatchPause(ConsentFormView view) {
        LifecycleObservers.handlePause(view);
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    public static void dispatchStop(ConsentFormView view) {
        LifecycleObservers.handleStop(view);
    }

    /**
     * destroy() is not declared in ConsentFormView itself, so it is inherited through
     * LifecycleComponent.
     */
    public static void dispatchDestroy(ConsentFormView view) {
        view.destroy();
    }

    // consent api
    public static void dispatchConsentEvent(ConsentFormView view, Object consentEvent) {
        // An argument that is not a ConsentEvent throws ClassCastException here, before the view
        // is reached.
        view.onConsentEvent((ConsentFormView.ConsentEvent) consentEvent);
    }

    public static void dispatchFormEvent(ConsentFormView view, Object consentEvent) {
        view.onFormEvent((ConsentFormView.ConsentEvent) consentEvent);
    }

    /**
     * These take the same parameters as the dispatchers but have empty bodies, so events passed
     * here are dropped.
     */
    public static void ignoreFormEvent(ConsentFormView view, ConsentFormView.ConsentEvent consentEvent) {
    }

    public static void ignoreConsentEvent(ConsentFormView view, ConsentFormView.ConsentEvent consentEvent) {
    }

}
