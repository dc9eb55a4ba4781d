package app.lifecycle.observer;

import c.s.h_2;
import c.s.k_2;
import c.s.u;

import app.lifecycle.owner.HostActivity;

/**
 * Each annotated method is paired with exactly one h_2.a_2 event; keep annotation and method in
 * step.
 */
public interface LifecycleObserver extends k_2 {

    /**
     * Has no u annotation, so no event is tied to it.
     */
    void onBind(HostActivity host);

    @u(h_2.a_2.ON_ANY)
    void onAnyEvent();

    @u(h_2.a_2.ON_CREATE)
    void onCreate();

    @u(h_2.a_2.ON_START)
    void onStart();

    @u(h_2.a_2.ON_RESUME)
    void onResume();

    @u(h_2.a_2.ON_PAUSE)
    void onPause();

    @u(h_2.a_2.ON_STOP)
    void onStop();

    @u(h_2.a_2.ON_DESTROY)
    void onDestroy();

}
