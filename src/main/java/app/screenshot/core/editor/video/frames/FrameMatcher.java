/*
 * Stateless BiFunction singleton. Its apply passes both arguments to SameItemComparator.INSTANCE
 * and returns that answer, so the matching rule lives in the comparator.
 */
package app.screenshot.core.editor.video.frames;

import app.editor.video.frame.ui.SameItemComparator;

import java.util.function.BiFunction;

/**
 * Finds a frame row in the list: true only for the very same item.
 */
public final class FrameMatcher implements BiFunction {
    public static final FrameMatcher INSTANCE = new FrameMatcher();

    @Override
    public final Object apply(Object item, Object other) {
        return SameItemComparator.INSTANCE.apply(item, other);
    }
}
