/*
 * An exception built from either a message or a cause; it adds nothing to Exception.
 */
package app.core.view;

/**
 * A billing failure, handed to presenters in place of a result.
 */
public class ScreenPresenter extends Exception {

    public ScreenPresenter(String message) {
        super(message);
    }

    public ScreenPresenter(Throwable cause) {
        super(cause);
    }
}
