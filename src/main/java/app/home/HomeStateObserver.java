/*
 * Declares the HomeStateObserver interface, which has no methods.
 */
package app.home;

public interface HomeStateObserver {
}
