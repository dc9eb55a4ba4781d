package app.consent.form;

import app.consent.library.common.data.lifecycle.LifecycleComponent;

/**
 * A lifecycle-aware form view receiving form and consent events; onDestroy, unlike the others,
 * carries no lifecycle annotation.
 */
public interface ConsentFormView extends LifecycleComponent<ConsentFormView.ConsentEvent> {

    interface ConsentEvent {
    }

    void onFormEvent(ConsentFormView.ConsentEvent consentEvent);

    void onConsentEvent(ConsentFormView.ConsentEvent consentEvent);

    @Override
    @c.s.u(c.s.h_2.a_2.ON_ANY)
    void onAnyEvent();

    @Override
    @c.s.u(c.s.h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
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
