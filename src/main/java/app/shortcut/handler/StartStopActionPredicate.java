/*
 * Singleton predicate accepting the two shortcut ids that map to a service toggle.
 */
package app.shortcut.handler;

import java.util.function.Predicate;

public final class StartStopActionPredicate implements Predicate<String> {

    public static final StartStopActionPredicate INSTANCE = new StartStopActionPredicate();

    @Override
    public boolean test(String action) {
        // Literal-first equals makes a null id simply fail instead of throwing.
        return "startStopRecoding".equals(action)
            || "startStopService".equals(action);
    }

}
