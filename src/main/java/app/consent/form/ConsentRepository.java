/*
 * Lifecycle-aware store of user consent. observeConsent returns a LiveData of Lce-wrapped Consent
 * for a load request, and saveConsent takes a new consent value. The lifecycle callbacks mirror
 * LifecycleObserver, each annotated with its event so a registered implementation receives it.
 * ConsentLoadObserver falls back to a delegate's observeConsent when stored consent is not LOADED.
 */
package app.consent.form;

import app.consent.library.form.Consent;

import androidx.lifecycle.LiveData;

import app.lifecycle.observer.LifecycleObserver;
import app.result.Lce;

public interface ConsentRepository extends LifecycleObserver {

    LiveData<Lce<Consent>> observeConsent(ConsentLoadRequest loadRequest);

    void saveConsent(Consent consent);

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_ANY)
    void onAnyEvent();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
    void onCreate();

    @Override
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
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
