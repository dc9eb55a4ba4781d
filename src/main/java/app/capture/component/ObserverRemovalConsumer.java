/*
 * Consumer that takes a BroadcastObserver out of the held observable's items collection and logs
 * the removal with both class names.
 */
package app.capture.component;

import java.util.function.Consumer;

import app.sort.CollectionHolder;
import app.broadcast.BroadcastObserver;
import app.broadcast.IntentBroadcastObservable;
import timber.log.Timber;

public final class ObserverRemovalConsumer implements Consumer {
    public final IntentBroadcastObservable observers;

    @Override
    public final void accept(Object o) {
        // The observable is read through its CollectionHolder supertype, which is where the items
        // collection lives.
        CollectionHolder observers1 = observers;
        BroadcastObserver observer = (BroadcastObserver) o;
        observers1.items.remove(observer);
        Object[] os = {IntentBroadcastObservable.class.getSimpleName(), observer.getClass().getSimpleName()};
        Timber.d("%s removed observer=%s", os);
    }

    public ObserverRemovalConsumer(IntentBroadcastObservable observers){
        this.observers = observers;
    }
}
