/*
 * Click handler that toggles playback of the selected range. While the player is playing, a click
 * stops it. Otherwise the click reads the slider's range in seconds, converts it to milliseconds,
 * and sets it as the player's segment.
 */
package app.editor.video.cutmute;

import android.view.View;

import app.databinding.VideoEditorBinding;
import app.player.Player;
import app.player.Segment;
import com.tools.screenshot.editor.video.cutMute.CutMuteVideoFragment;

import java.util.concurrent.TimeUnit;

public final class SubmitTrimClickListener implements View.OnClickListener {
    public final CutMuteVideoFragment fragment;

    @Override
    public final void onClick(View view) {
        CutMuteVideoFragment cutMuteVideoFragment = this.fragment;
        // A click during playback only stops it and leaves the segment unchanged.
        if (cutMuteVideoFragment.lifecycleOwner.isPlaying()) {
            cutMuteVideoFragment.lifecycleOwner.stop();
            return;
        }
        Player player = cutMuteVideoFragment.lifecycleOwner;
        Segment segment;
        // A slider with two thumbs gives the chosen start and end; with any other number of
        // values, the slider's full range from valueFrom to valueTo is used.
        if (((VideoEditorBinding) cutMuteVideoFragment.getBinding()).slider.getValues().size() == 2) {
            float floatValue = (Float) ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).slider.getValues().get(0);
            float floatValue2 = (Float) ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).slider.getValues().get(1);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Seconds are truncated before conversion, so thumbs at 2.7 and 10.2 become 2 and 10
            // seconds, then 2000 and 10000 ms.
            segment = new Segment(timeUnit.toMillis((long) floatValue), timeUnit.toMillis((long) floatValue2));
        } else {
            float valueFrom = ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).slider.getValueFrom();
            float valueTo = ((VideoEditorBinding) cutMuteVideoFragment.getBinding()).slider.getValueTo();
            TimeUnit timeUnit2 = TimeUnit.SECONDS;
            segment = new Segment(timeUnit2.toMillis((long) valueFrom), timeUnit2.toMillis((long) valueTo));
        }
        player.setSegment(segment);
    }

    public SubmitTrimClickListener(CutMuteVideoFragment cutMuteVideoFragment) {
        this.fragment = cutMuteVideoFragment;
    }
}
