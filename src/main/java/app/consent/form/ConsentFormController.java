package app.consent.form;

import androidx.lifecycle.LiveData;

import app.consent.library.common.data.lifecycle.LifecycleObserver;
import app.result.Lce;
import app.consent.form.lib.ConsentLibConsentFormLoadRequest;

/**
 * Loads and shows a consent form, following the host lifecycle.
 */
public interface ConsentFormController extends LifecycleObserver {

    /**
     * The Boolean result tells the caller whether the form loaded.
     */
    LiveData<Lce<Boolean>> observeFormLoad(ConsentLibConsentFormLoadRequest loadRequest);

    void showForm(ConsentFormListener formListener);

    @Override
    @c.s.u(c.s.h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_DESTROY)
    void onDestroy();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_START)
    void onStart();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_STOP)
    void onStop();
}
