package com.tools.screenshot.editor.video.cutMute;

import app.model.MediaType;

/** What the cut/mute screen does with the chosen range. */
public enum CutMuteOperationType {
    TRIM,
    MUTE,
    EXTRACT_AUDIO,
    CUT_MIDDLE;

    /** The type of the file the operation writes: audio for the audio extraction, else video. */
    public MediaType getEditedMediaType() {
        return this == EXTRACT_AUDIO ? MediaType.AUDIO : MediaType.VIDEO;
    }
}
