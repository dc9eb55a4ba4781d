package e.a.a.c.data.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data that hands each posted value to one observer only once. Values set directly skip the
 * delivered flag and are dropped.
 */
public class SingleEventLiveData<T> extends MutableLiveData<T> {

  public final AtomicBoolean delivered = new AtomicBoolean(false);
  public Class<?> ownerClass = null;

  @Override
  public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
    // Every observer shares one delivered flag, so whichever observer sees it first takes the
    // value.
    if (this.hasActiveObservers()) {
      timber.log.Timber.i("Multiple observers registered but only one will be notified of changes.");
    }

    // When ownerClass is set, observers from any other owner class are silently ignored.
    if ((Boolean) Optional.ofNullable(this.ownerClass).map(new OwnerClassPredicate(owner))
        .orElse(true)) {
      super.observe(owner, new OneShotObserver(this, observer));
    }

  }

  @Override
  public void setValue(final T value) {
    // The flag is set before posting so the observer sees it when the value arrives.
    this.delivered.set(true);
    super.setValue(value);
  }

  /** Same as postValue: delivers the value on the main thread. */
  public void post(final T value) {
    postValue(value);
  }

  /** Delivers the value at once on the main thread, else posts it there. */
  public void send(final T value) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
      setValue(value);
    } else {
      postValue(value);
    }
  }

  /** Same as send. */
  public void sendNow(final T value) {
    send(value);
  }
}
