/*
 * Maps a MediaViewState to its item list; MediaStateUpdater uses it to read the current items.
 */
package media.ui.handlers;

import java.util.function.Function;

public final class ItemsExtractor implements Function {
    public static final ItemsExtractor INSTANCE = new ItemsExtractor();

    @Override
    public Object apply(Object obj) {
        return ((MediaViewState) obj).items;
    }
}
