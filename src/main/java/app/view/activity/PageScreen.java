/*
 * Declares a page screen that joins the screen lifecycle and observer types, tags each lifecycle
 * callback with its androidx event, and takes an ActivityHost. Its nested listener is the
 * presenter type an ActivityHost holds.
 */
package app.view.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;
import app.core.view.PresenterBase;
import app.core.view.ScreenLifecycle;
import app.core.view.ScreenPresenter;

public interface PageScreen extends ScreenLifecycle, LifecycleObserver {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	void onCreate();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onStart();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	void onResume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	void onPause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	void onStop();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void onDestroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
	void onAnyEvent();

	void attachHost(final ActivityHost host);

    /**
     * Adds dismissing the page and attaching a list screen presenter to PresenterBase.
     */
    interface PageScreenListener extends PresenterBase {
		void dismiss();

		void attachListScreen(final ScreenPresenter presenter);
	}
}
