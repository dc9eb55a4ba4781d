package app.lifecycle2;

/**
 * Listener that receives a single result value from the result stream.
 */
public interface ResultListener {

  void accept(Object rawValue);

  /** Same as accept, under the name the slider's state uses. */
  default void onResult(Object result) {
    accept(result);
  }

}
