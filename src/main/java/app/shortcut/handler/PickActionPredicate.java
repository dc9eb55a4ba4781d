/*
 * Singleton predicate that matches the Android PICK intent action by exact string.
 */
package app.shortcut.handler;

import java.util.function.Predicate;

public final class PickActionPredicate implements Predicate<String> {

    public static final PickActionPredicate INSTANCE = new PickActionPredicate();

    @Override
    public boolean test(String action) {
        // The action must be non-null; callers map through Optional, which drops a null action
        // first.
        return action.equals("android.intent.action.PICK");
    }

}
