/*
 * Empty marker interface, used by IntentBroadcastObservable as the element type of its observer
 * collection.
 */
package app.broadcast;

public interface BroadcastObserver {

}
