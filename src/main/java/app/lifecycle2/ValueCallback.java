/*
 * Generic callback interface with a shared NOOP instance, whose accept goes to the empty
 * ObserverDispatch.dispatch; NO_OP refers to that same object.
 */
package app.lifecycle2;

public interface ValueCallback<T> {

  void accept(T value);

  ValueCallback NOOP = new ValueCallback() {
    @Override
    public void accept(Object rawValue) {
      ObserverDispatch.dispatch(this, rawValue);
    }
  };


  /** Same as NOOP. */
  ValueCallback NO_OP = NOOP;
}
