package e.a.a.c.data.livedata;

import d.f_2;

/**
 * Result sink: the on methods set the value on the calling thread, and the post methods post it
 * from any thread.
 */
public interface ResultCallback<T> {

  void onError(Throwable t);

  void onSuccess(T value);

  void onResult(f_2<T> async);

  void postSuccess(T value);

  void postError(Throwable t);

  void postLoading();
}
