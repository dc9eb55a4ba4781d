/*
 * Contract for loading a consent form and then showing it, tied into the Android lifecycle. A
 * caller passes a load request to observeFormLoad and gets a LiveData of an Lce-wrapped Boolean.
 * showForm then takes a listener for the form's outcome. The lifecycle methods re-declare the
 * LifecycleObserver callbacks, each annotated with its matching Lifecycle event, so an
 * implementation registered on a Lifecycle is called for that event.
 */
package app.consent.form;

import androidx.lifecycle.LiveData;

import app.lifecycle.observer.LifecycleObserver;
import app.result.Lce;
import app.consent.form.lib.ConsentLibConsentFormLoadRequest;
import app.consent.library.form.ConsentFormListener;

public interface ConsentFormController extends LifecycleObserver {

    LiveData<Lce<Boolean>> observeFormLoad(ConsentLibConsentFormLoadRequest loadRequest);


    void showForm(ConsentFormListener formListener);

    /**
     * An ON_ANY handler is invoked for every lifecycle event, so onAnyEvent runs in addition to
     * whichever specific callback matches.
     */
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
