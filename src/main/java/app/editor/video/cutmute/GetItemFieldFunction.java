/*
 * Maps a CutMuteVideoViewState to its operationType; any other input type throws
 * ClassCastException.
 */
package app.editor.video.cutmute;

import java.util.function.Function;

public final class GetItemFieldFunction implements Function {

    public static final GetItemFieldFunction INSTANCE = new GetItemFieldFunction();

    @Override
    public final Object apply(Object obj) {
        return ((CutMuteVideoViewState) obj).operationType;
    }
}
