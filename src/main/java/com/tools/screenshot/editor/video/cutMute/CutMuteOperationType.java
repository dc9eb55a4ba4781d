/*
 * Each operation decides the media type it writes, the action button's icon and text, whether the
 * mute check box shows, and how the range request is flagged. createCutMuteVideoEvent reads the
 * slider into a CutMuteState in milliseconds. It then passes that state through stateFunction,
 * which picks the flagging function for the constant.
 */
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
        // MUTE and EXTRACT_AUDIO have their own icons; TRIM and CUT_MIDDLE share the cut icon.
        int icon = this == MUTE ? com.tools.screenshot.R.drawable.ic_baseline_volume_mute_24
                : this == EXTRACT_AUDIO ? com.tools.screenshot.R.drawable.ic_baseline_music_note_24
                : com.tools.screenshot.R.drawable.ic_content_cut_black_24dp;
        // The drawable is resolved inside the returned lambda, so no context is needed until a
        // view asks for it.
        return context -> androidx.core.content.ContextCompat.getDrawable(context, icon);
    }

    /** The text of the screen's action button, the same as the option that opened the screen. */
    public ContextValue<CharSequence> getActionButtonText() {
        // CUT_MIDDLE is the fallback branch, so any constant not named earlier gets its text.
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

    /**
     * The cut/mute request for the range chosen on the screen's slider (whole seconds), with this
     * operation's flags set; empty while the screen has no view.
     */
    public java.util.Optional<app.editor.video.cutmute.CutMuteState> createCutMuteVideoEvent(
            CutMuteVideoFragment fragment, android.net.Uri videoUri) {
        // With no binding the map never runs and the result is empty, so the slider is not read.
        return fragment.getOptionalBinding().map(binding -> {
            java.util.List<Float> values = binding.rangeSlider.getValues();
            // A slider holding anything other than exactly two thumbs falls back to its full
            // range, from valueFrom to valueTo.
            float start = values.size() == 2 ? values.get(0) : binding.rangeSlider.getValueFrom();
            float end = values.size() == 2 ? values.get(1) : binding.rangeSlider.getValueTo();
            java.util.concurrent.TimeUnit seconds = java.util.concurrent.TimeUnit.SECONDS;
            app.editor.video.cutmute.CutMuteState state = new app.editor.video.cutmute.CutMuteState(
                    videoUri, seconds.toMillis((long) start), seconds.toMillis((long) end));
            // stateFunction returns Object, so the result is cast back; every branch it picks must
            // yield a CutMuteState.
            return (app.editor.video.cutmute.CutMuteState) stateFunction(fragment).apply(state);
        });
    }

    /**
     * Sets the request's flags: trimming mutes as the check box says, muting drops the audio,
     * audio extraction drops the video, cutting the middle also cuts the segment out.
     */
    public java.util.function.Function<Object, Object> stateFunction(CutMuteVideoFragment fragment) {
        // The default case covers CUT_MIDDLE. TRIM and CUT_MIDDLE build a new function holding the
        // fragment, while MUTE and EXTRACT_AUDIO reuse shared instances.
        switch (this) {
            case TRIM:
                return new app.editor.video.cutmute.ToggleMuteFunction(fragment);
            case MUTE:
                return app.editor.video.cutmute.MuteAudioOperation.MUTE;
            case EXTRACT_AUDIO:
                return app.editor.video.cutmute.DisablePreviewFunction.INSTANCE;
            default:
                return new app.editor.video.cutmute.ConfirmMuteFunction(fragment);
        }
    }
}
