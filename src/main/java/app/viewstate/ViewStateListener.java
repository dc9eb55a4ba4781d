/*
 * The state arrives as Object, so each listener must know its type.
 */
package app.viewstate;

/**
 * Told of each new view state of a screen it observes.
 */
public interface ViewStateListener {
    void render(Object viewState);
}
