/*
 * Reports two list items as the same only when they are the same FrameItem instance; equal-looking
 * but distinct items give FALSE.
 */
package app.editor.video.frame.ui;

import app.recycler.click.RecyclerItem;

import java.util.function.BiFunction;

public final class SameItemComparator implements BiFunction {

    public static final SameItemComparator INSTANCE = new SameItemComparator();

    @Override
    public final Object apply(Object obj, Object obj2) {
        if (((FrameItem) ((RecyclerItem) obj)) == ((FrameItem) ((RecyclerItem) obj2))) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
