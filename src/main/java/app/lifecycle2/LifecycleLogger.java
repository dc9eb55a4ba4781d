package app.lifecycle2;

import c.p.c.l_2;
import c.s.u;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * Logs each lifecycle event of an observer by its simple class name.
 */
public final class LifecycleLogger {

  /**
   * The annotation ties each method to one lifecycle event, so renaming methods does not change
   * when they run.
   */
  @u(c.s.h_2.a_2.ON_CREATE)
  public static void onCreate(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onCreate", observer.getClass().getSimpleName());
  }

  @u(c.s.h_2.a_2.ON_START)
  public static void onStart(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onStart", observer.getClass().getSimpleName());
  }

  @u(c.s.h_2.a_2.ON_RESUME)
  public static void onResume(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onResume", observer.getClass().getSimpleName());
  }

  @u(c.s.h_2.a_2.ON_PAUSE)
  public static void onPause(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onPause", observer.getClass().getSimpleName());
  }

  @u(c.s.h_2.a_2.ON_STOP)
  public static void onStop(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onStop", observer.getClass().getSimpleName());
  }

  @u(c.s.h_2.a_2.ON_DESTROY)
  public static void onDestroy(ExtendedLifecycleObserver observer) {
    n.a.a_2.d.m("%s onDestroy", observer.getClass().getSimpleName());
  }

  /**
   * The provider must be a FragmentContextProvider, otherwise the cast throws; the observer is
   * added to its fragment.
   */
  public static void addObserver(ExtendedLifecycleObserver observer, OwnerProvider ownerProvider) {
    l_2 fragment = ((FragmentContextProvider) ownerProvider).fragment;
    fragment.b0_2.a(observer);
  }
}
