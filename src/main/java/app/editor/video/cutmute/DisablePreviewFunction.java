/*
 * Shared, stateless function that turns preview off on the CutMuteState it is given and returns
 * that same, changed object.
 */
package app.editor.video.cutmute;

import java.util.function.Function;

public final class DisablePreviewFunction implements Function {
    public static final DisablePreviewFunction INSTANCE = new DisablePreviewFunction();

    @Override
    public final Object apply(Object obj) {
        CutMuteState cutMuteState = (CutMuteState) obj;
        cutMuteState.previewEnabled = false;
        return cutMuteState;
    }
}
