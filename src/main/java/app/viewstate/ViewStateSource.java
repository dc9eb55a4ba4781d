/*
 * One boolean check; the interface carries no state of its own.
 */
package app.viewstate;

/**
 * A screen's state inputs, which can tell when they are complete enough to show.
 */
public interface ViewStateSource {

    boolean isReady();
}
