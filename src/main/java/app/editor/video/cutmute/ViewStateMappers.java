/*
 * One shared, stateless function that returns the state's operationType field. A null state throws
 * NullPointerException, and a null field is returned as null.
 */
package app.editor.video.cutmute;

import com.tools.screenshot.editor.video.cutMute.CutMuteOperationType;

import java.util.function.Function;

/**
 * Gives the operation a view state is for.
 */
public final class ViewStateMappers implements Function<CutMuteVideoViewState, CutMuteOperationType> {
    public static final ViewStateMappers INSTANCE = new ViewStateMappers();

    @Override
    public CutMuteOperationType apply(CutMuteVideoViewState viewState) {
        return viewState.operationType;
    }
}
