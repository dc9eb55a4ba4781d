/*
 * Bus event carrying the value a recorder reports through onDurationChanged.
 */
package app.countdown.events;

public class TimeLimitEvent {

    public final long durationMillis;

    public TimeLimitEvent(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
