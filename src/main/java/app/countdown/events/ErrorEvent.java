/*
 * Event type posted on the event bus when a recorder reports an error.
 */
package app.countdown.events;

public class ErrorEvent {

    public ErrorEvent(Throwable error) {

    }
}
