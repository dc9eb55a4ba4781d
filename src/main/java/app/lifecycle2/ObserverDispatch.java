/*
 * dispatch has an empty body, so ValueCallback.NOOP's accept does nothing.
 */
package app.lifecycle2;

public final class ObserverDispatch {

  public static void dispatch(ValueCallback observer, Object value) {}

}
