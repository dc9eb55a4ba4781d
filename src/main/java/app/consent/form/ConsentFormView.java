/*
 * Lifecycle-aware view contract that receives consent and form events as ConsentEvent values.
 * ConsentEvent is also the LifecycleComponent's event type. ConsentLifecycleHandlers routes
 * lifecycle calls and events into these methods, and onFormData and onConsentData default to doing
 * nothing.
 */
package app.consent.form;

import app.lifecycle.observer.LifecycleComponent;

public interface ConsentFormView extends LifecycleComponent<ConsentFormView.ConsentEvent> {

    /**
     * Marker type with no members; any class implementing it can be passed as an event.
     */
    interface ConsentEvent {
    }

    void onFormEvent(ConsentFormView.ConsentEvent consentEvent);

    void onConsentEvent(ConsentFormView.ConsentEvent consentEvent);

    /** A loaded form's and a consent's data, for the views that pass them on. */
    default void onFormData(Object formData) {
    }

    default void onConsentData(Object consentData) {
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    /**
     * Unlike the other callbacks, onDestroy has no OnLifecycleEvent annotation here.
     * ConsentLifecycleHandlers.dispatchDestroy calls destroy() rather than this method.
     */
    @Override
    void onDestroy();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    void onStart();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    void onStop();
}
