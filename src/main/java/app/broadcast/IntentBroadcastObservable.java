/*
 * Holds a set of observers together with a BroadcastReceiver that fans matching broadcasts out to
 * them. When an intent arrives, the receiver tests it against the filter's predicate. If it
 * passes, one ReceiverNotifier is built for that intent and applied to each held observer in turn.
 * The collection passed to CollectionHolder is a CopyOnWriteArraySet, so adding an observer that
 * is already present has no effect.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.sort.CollectionHolder;

import java.util.concurrent.CopyOnWriteArraySet;

public class IntentBroadcastObservable extends CollectionHolder<BroadcastObserver> {

  public final IntentReceiverFilter filter;

  public final BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents that fail the predicate are dropped without touching any observer.
      if (filter.predicate.test(intent)) {
        CollectionHolder holder = IntentBroadcastObservable.this;
        // A single notifier per intent is shared across all observers for this delivery.
        ReceiverNotifier notifier = new ReceiverNotifier(intent);
        // A failing observer must not stop the others from being notified
        for (Object observer : holder.items) {
          try {
            // A ClassCastException from an observer that is not a ReceiverObserver is caught below
            // and logged like any other failure.
            notifier.accept(observer);
          } catch (Exception e) {
            timber.log.Timber.e(e, "consumer=%s.consume failed for observer=%s",
                ReceiverNotifier.class.getSimpleName(), observer.getClass().getSimpleName());
          }
        }
      }
    }
  };

  public IntentBroadcastObservable(IntentReceiverFilter filter) {
    // Copy-on-write iteration works on a snapshot, so observers added or removed during onReceive
    // do not break the loop.
    super(new CopyOnWriteArraySet<>());
    this.filter = filter;
  }
}
