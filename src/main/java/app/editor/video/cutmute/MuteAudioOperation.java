/*
 * Shared, stateless function that sets muted to true on the given CutMuteState in place, whatever
 * its earlier value, and returns it.
 */
package app.editor.video.cutmute;

import java.util.function.Function;

public final class MuteAudioOperation implements Function {
    public static final MuteAudioOperation MUTE = new MuteAudioOperation();

    @Override
    public final Object apply(Object obj) {
        CutMuteState cutMuteState = (CutMuteState) obj;
        cutMuteState.muted = true;
        return cutMuteState;
    }
}
