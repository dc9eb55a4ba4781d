package app.ui.callbacks;

import java.util.function.Consumer;

/**
 * Shared stateless consumer that passes any throwable to the error logger.
 */
public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        n.a.a_2.d.e(throwable);
    }
}
