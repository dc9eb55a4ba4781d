package app.consent.form;

import app.consent.library.common.data.lifecycle.LifecycleDefaults;

/**
 * Static dispatch helpers that forward lifecycle and consent events to a ConsentFormView.
 */
public final class ConsentLifecycleHandlers {

    // lifecycle
    @c.s.u(c.s.h_2.a_2.ON_ANY)
    public static void dispatchAnyLifecycle(ConsentFormView view) {
        LifecycleDefaults.onAnyEvent(view);
    }

    @c.s.u(c.s.h_2.a_2.ON_CREATE)
    public static void dispatchCreate(ConsentFormView view) {
        LifecycleDefaults.onCreate(view);
    }

    @c.s.u(c.s.h_2.a_2.ON_RESUME)
    public static void dispatchResume(ConsentFormView view) {
        LifecycleDefaults.onResume(view);
    }

    @c.s.u(c.s.h_2.a_2.ON_START)
    public static void dispatchStart(ConsentFormView view) {
        LifecycleDefaults.onStart(view);
    }

    @c.s.u(c.s.h_2.a_2.ON_PAUSE)
    public static void dispatchPause(ConsentFormView view) {
        LifecycleDefaults.onPause(view);
    }

    @c.s.u(c.s.h_2.a_2.ON_STOP)
    public static void dispatchStop(ConsentFormView view) {
        LifecycleDefaults.onStop(view);
    }

    /**
     * No annotation here; destroy runs only when called directly and goes to view.destroy().
     */
    public static void dispatchDestroy(ConsentFormView view) {
        view.destroy();
    }

    // consent api
    public static void dispatchConsentEvent(ConsentFormView view, Object consentEvent) {
        view.onConsentEvent((ConsentFormView.ConsentEvent) consentEvent);
    }

    public static void dispatchFormEvent(ConsentFormView view, Object consentEvent) {
        view.onFormEvent((ConsentFormView.ConsentEvent) consentEvent);
    }

    /**
     * Intentionally empty handlers for callers that drop form and consent events.
     */
    public static void ignoreFormEvent(ConsentFormView view, ConsentFormView.ConsentEvent consentEvent) {
    }

    public static void ignoreConsentEvent(ConsentFormView view, ConsentFormView.ConsentEvent consentEvent) {
    }

}
