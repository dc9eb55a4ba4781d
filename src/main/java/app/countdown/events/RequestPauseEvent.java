/*
 * Stateless marker event for a pause request; posted as one shared instance.
 */
package app.countdown.events;

public class RequestPauseEvent {

    public RequestPauseEvent() {

    }
}
