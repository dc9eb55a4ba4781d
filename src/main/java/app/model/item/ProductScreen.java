/*
 * Declares a screen that shows a list of product ids together with a listener. It ties each
 * inherited lifecycle callback to the androidx lifecycle event of the same name, and onAnyEvent is
 * tagged for every event.
 */
package app.model.item;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.lifecycle.observer.LifecycleObserver;
import app.core.view.PresenterBase;

import java.util.List;

public interface ProductScreen extends LifecycleObserver {
	void showIds(List<String> ids, ProductScreenListener callbacks);

	/**
	 * Adds no methods of its own to PresenterBase.
	 */
	interface ProductScreenListener extends PresenterBase {

	}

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
}
