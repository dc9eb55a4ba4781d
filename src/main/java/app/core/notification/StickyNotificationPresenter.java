/*
 * Exposes and flips the stored sticky-notification preference. getStickyState reads the preference
 * on the executor and posts the value into one shared LiveData, which it returns. refresh starts a
 * task that toggles the preference and then reloads it into the same LiveData.
 */
package app.core.notification;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

import app.prefs.PrefsStore;
import app.thread.task.CallableTask;

public class StickyNotificationPresenter implements StickyNotificationContract {

  public final MutableLiveData<Boolean> stickyState = new MutableLiveData<>();

  public final PrefsStore prefs;
  /**
   * This field is non-final and can be replaced. StickyToggleCallable also uses it for its reload
   * after a toggle.
   */
  public Executor executor = bolts.Task.BACKGROUND_EXECUTOR;

  public StickyNotificationPresenter(PrefsStore prefs) {
    this.prefs = prefs;
  }

  @Override
  public void refresh() {
    CallableTask.of(new StickyToggleCallable(this));
  }

  @Override
  public LiveData<Boolean> getStickyState() {
    // Each call starts a new read, and the LiveData updates only when that read finishes.
    // Observers may first see the earlier value, or none.
    CallableTask.ofExecutor(executor, new StickyStateCallable(this))
            .thenOptional(new StickyStateObserver(this));
    return stickyState;
  }
}
