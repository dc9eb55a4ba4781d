/*
 * Selects preference keys that start with IABTCF and logs each decision, so it can serve as a
 * removal predicate.
 */
package app.consent;

import java.util.function.Predicate;

/**
 * Matches preference keys that start with the IABTCF prefix.
 */
public final class TcfKeyFilter implements Predicate {
    public static final TcfKeyFilter INSTANCE = new TcfKeyFilter();

    @Override
    public final boolean test(Object obj) {
        // A non-String input fails at this cast, and a null one fails at startsWith.
        String str = (String) obj;
        boolean startsWith = str.startsWith("IABTCF");
        timber.log.Timber.d("key=%s removing=%b", str, Boolean.valueOf(startsWith));
        return startsWith;
    }
}
