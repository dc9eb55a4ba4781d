/*
 * Event carrying the requested auto-start setting, created with event code 100.
 */
package app.home;

import app.mvi.Event;

public class AutoStartEvent extends Event {
    public final boolean autoStart;

    public AutoStartEvent(boolean autoStart) {
        super(100);
        this.autoStart = autoStart;
    }
}
