/*
 * Routes three callback names to a single start method, so an implementation supplies only start
 * and every callback runs it.
 */
package app.core.view;

/**
 * A billing presenter. start is called when billing cannot be used, so the presenter can go on
 * without it.
 */
public interface PresenterBase {

    void start();

    /**
     * The names the presenters and their callers use for start; each forwards to start.
     */
    default void onBillingUnavailable() {
        start();
    }

    default void onUnavailable() {
        start();
    }

    default void onReady() {
        start();
    }
}
