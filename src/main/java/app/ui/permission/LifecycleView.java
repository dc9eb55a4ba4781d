package app.ui.permission;

import c.s.u;

import commons.lifecycle.LifecycleObserver;

import app.editor.video.EditVideoEvent;

/**
 * Lifecycle observer whose callbacks are bound to each lifecycle event by annotation.
 */
public interface LifecycleView extends LifecycleObserver {

    @Override
    @u(c.s.h_2.a_2.ON_CREATE)
    void onCreate();

    @Override
    @u(c.s.h_2.a_2.ON_START)
    void onStart();

    @Override
    @u(c.s.h_2.a_2.ON_PAUSE)
    void onPause();

    @Override
    @u(c.s.h_2.a_2.ON_RESUME)
    void onResume();

    @Override
    @u(c.s.h_2.a_2.ON_STOP)
    void onStop();

    @Override
    @u(c.s.h_2.a_2.ON_DESTROY)
    void onDestroy();

    /**
     * Called for every lifecycle event in addition to the specific callback.
     */
    @Override
    @u(c.s.h_2.a_2.ON_ANY)
    void onAnyEvent();

    void setPermissionRequester(PermissionRequester requester);

    void openVideoEditor(String videoUri, EditVideoEvent event);
}
