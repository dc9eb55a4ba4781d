/*
 * A small on/off contract: query the state with isActive, switch it off with deactivate, and reset
 * it.
 */
package app.screenrecorder.trigger;

/**
 * A recording tool the capture state can find by its preference key and switch on or off.
 */
public interface CaptureTrigger {

    boolean isActive();

    void deactivate();

    void reset();
}
