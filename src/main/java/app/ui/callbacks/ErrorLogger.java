/*
 * Logs any throwable at error level through Timber and is shared as one static instance, so it can
 * serve as an Optional.ifPresent consumer.
 */
package app.ui.callbacks;

import java.util.function.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {

    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        timber.log.Timber.e(throwable);
    }
}
