package app.lifecycle2;

/**
 * dispatch has an empty body, so calling it or onResult has no effect.
 */
public final class EventDispatch {

  public static void dispatch(ResultListener listener, Object value) {}

  /** Same as dispatch. */
  public static void onResult(ResultListener listener, Object value) {
    dispatch(listener, value);
  }

}
