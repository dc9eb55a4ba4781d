package e.a.a.c.data.livedata;

import bolts.Task;

/**
 * Result sink: the on methods set the value on the calling thread, and the post methods post it
 * from any thread.
 */
public interface ResultCallback<T> {

  void onError(Throwable t);

  void onSuccess(T value);

  void onResult(Task<T> async);

  void postSuccess(T value);

  void postError(Throwable t);

  void postLoading();

  /** Same as onSuccess. */
  default void setSuccess(T value) {
    onSuccess(value);
  }

  /** Same as onError. */
  default void setError(Throwable t) {
    onError(t);
  }

  /** Same as postLoading. */
  default void setLoading() {
    postLoading();
  }

  /** Same as postError. */
  default void postFailure(Throwable t) {
    postError(t);
  }
}
