package app.lifecycle2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * Holds static helpers for lifecycle observers. Each annotated method logs one lifecycle event at
 * verbose level, tagged with the observer's simple class name. An observer class named Foo, for
 * example, logs "Foo onStart". addObserver registers an observer with the lifecycle of the
 * fragment behind a FragmentContextProvider, and setLifeCycleOwner is the same call under another
 * name. The logging methods only write to Timber and change no state.
 */
public final class LifecycleLogger {

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE)
  public static void onCreate(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onCreate", observer.getClass().getSimpleName());
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
  public static void onStart(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onStart", observer.getClass().getSimpleName());
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
  public static void onResume(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onResume", observer.getClass().getSimpleName());
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
  public static void onPause(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onPause", observer.getClass().getSimpleName());
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
  public static void onStop(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onStop", observer.getClass().getSimpleName());
  }

  @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
  public static void onDestroy(ExtendedLifecycleObserver observer) {
    timber.log.Timber.v("%s onDestroy", observer.getClass().getSimpleName());
  }

  public static void addObserver(ExtendedLifecycleObserver observer, OwnerProvider ownerProvider) {
    // Only a FragmentContextProvider works here; any other OwnerProvider throws
    // ClassCastException.
    Fragment fragment = ((FragmentContextProvider) ownerProvider).fragment;
    // A newly added observer is moved up to the lifecycle's current state, so a late registration
    // still receives the earlier events in order.
    fragment.getLifecycle().addObserver(observer);
  }

  /** Same as addObserver, under the name the presenters call. */
  public static void setLifeCycleOwner(ExtendedLifecycleObserver observer, OwnerProvider ownerProvider) {
    addObserver(observer, ownerProvider);
  }
}
