package app.consent.form;

import androidx.lifecycle.LiveData;

import app.consent.library.common.data.lifecycle.LifecycleObserver;
import app.result.Lce;

/**
 * Source of consent for a load request, plus saving of a chosen consent, following the host
 * lifecycle.
 */
public interface ConsentRepository extends LifecycleObserver {

    LiveData<Lce<Consent>> observeConsent(ConsentLoadRequest loadRequest);

    void saveConsent(Consent consent);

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
