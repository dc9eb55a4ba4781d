/*
 * Factories for ListenerCollection. The hash-set kind iterates in no fixed order. The
 * copy-on-write kind iterates over a snapshot, so adds and removes made during forEach take effect
 * on the next pass.
 */
package app.cache.listener;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSets {
    public static <O> ListenerSet<O> createHashSet() {
        return new ListenerCollection<>(new HashSet<>());
    }

    public static <O> ListenerSet<O> createCopyOnWrite() {
        return new ListenerCollection<>(new CopyOnWriteArraySet<>());
    }

    // Does nothing.
    public static <O> void dispatch(ListenerSet<O> set, java.util.function.Consumer<O> consumer) {
    }

    // Does nothing.
    public static <O> void clear(ListenerSet<O> set) {
    }
}
