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

    /** A value read from the resources of a context. */
    public interface ContextValue<T> {
        T get(android.content.Context context);
    }

    /** The icon of the screen's action button, the same as the option that opened the screen. */
    public ContextValue<android.graphics.drawable.Drawable> getActionButtonIcon() {
        int icon = this == MUTE ? com.tools.screenshot.R.drawable.ic_baseline_volume_mute_24
                : this == EXTRACT_AUDIO ? com.tools.screenshot.R.drawable.ic_baseline_music_note_24
                : com.tools.screenshot.R.drawable.ic_content_cut_black_24dp;
        return context -> androidx.core.content.ContextCompat.getDrawable(context, icon);
    }

    /** The text of the screen's action button, the same as the option that opened the screen. */
    public ContextValue<CharSequence> getActionButtonText() {
        int text = this == TRIM ? com.tools.screenshot.R.string.trim
                : this == MUTE ? com.tools.screenshot.R.string.mute
                : this == EXTRACT_AUDIO ? com.tools.screenshot.R.string.extract_audio
                : com.tools.screenshot.R.string.cut_in_middle;
        return context -> context.getText(text);
    }

    /** The mute check box is offered where the result keeps its video: trimming and cutting. */
    public boolean showMuteCheckbox() {
        return this == TRIM || this == CUT_MIDDLE;
    }
}
