package app.lifecycle2;

/**
 * Listener that receives a single result value from the result stream.
 */
public interface ResultListener {

  void accept(Object rawValue);

}
