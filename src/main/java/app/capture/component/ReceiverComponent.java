/*
 * Component that keeps one observer of the broadcast observable tied to the service. While
 * attached, it also registers the observable's receiver with the service using the observable's
 * filter.
 */
package app.capture.component;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

import timber.log.Timber;

import app.broadcast.IntentBroadcastObservable;
import app.broadcast.BroadcastObserver;

public class ReceiverComponent extends BaseComponent<IntentBroadcastObservable>{
    public static class ReceiverObserver implements BroadcastObserver{
        public final CaptureService service ;

        private ReceiverObserver(CaptureService service){
            this.service = service;
        }
    }

    public BroadcastObserver observer ;

    public ReceiverComponent(IntentBroadcastObservable value) {
        this.value = value ;
    }

    @Override
    public void attach(CaptureService service) {
        // Detaching first removes any earlier observer and registration, so a repeated attach
        // leaves exactly one of each.
        detach(service);
        this.observer = new ReceiverObserver(service);
        value.items.add(observer);
        Timber.d("%s added observer=%s", IntentBroadcastObservable.class.getSimpleName(), observer.getClass().getSimpleName());
        service.registerReceiver(value.receiver, value.filter.filter);
    }

    @Override
    public void detach(CaptureService service) {
        Optional.ofNullable(observer).ifPresent(new ObserverRemovalConsumer(value));
        try {
            service.unregisterReceiver(value.receiver);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
        }
        this.observer = null ;
    }
}
