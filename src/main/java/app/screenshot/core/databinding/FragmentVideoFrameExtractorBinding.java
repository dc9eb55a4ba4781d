/*
 * Looks up the views of the frame extractor layout once, at construction, and keeps them in final
 * fields. Some views are exposed under a second name as well. Callers get an instance only through
 * inflate, and read the layout's root back through getRoot.
 */
package app.screenshot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.tools.screenshot.R;

/**
 * Views of fragment_video_frame_extractor: the video, its controls and the list of extracted frames.
 */
public final class FragmentVideoFrameExtractorBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final ImageView playPause;
    @NonNull
    public final Slider slider;
    @NonNull
    public final MaterialButton extractFrameButton;
    @NonNull
    public final RecyclerView frames;
    /** The play/pause icon, under the names the video presenter reads. */
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView playPauseButton;
    /** The position slider, under the name the video presenter reads. */
    @NonNull
    public final Slider seekBar;
    @NonNull
    public final android.widget.TextView positionText;
    @NonNull
    public final android.widget.TextView durationText;

    /**
     * findViewById returns null for an id the layout lacks, so the NonNull fields hold only if the
     * layout has every id.
     */
    private FragmentVideoFrameExtractorBinding(@NonNull View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.videoView = root.findViewById(R.id.video_view);
        this.playPause = root.findViewById(R.id.play_pause);
        this.slider = root.findViewById(R.id.slider);
        this.extractFrameButton = root.findViewById(R.id.extract_frame_button);
        this.frames = root.findViewById(R.id.frames);
        // These are aliases, not separate views: playButton and playPauseButton are the same
        // ImageView as playPause, and seekBar is the same Slider as slider.
        this.playButton = playPause;
        this.playPauseButton = playPause;
        this.seekBar = slider;
        this.positionText = root.findViewById(R.id.position_text);
        this.durationText = root.findViewById(R.id.duration_text);
    }

    @NonNull
    public static FragmentVideoFrameExtractorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than parent, so the root
        // can be kept; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_video_frame_extractor, parent, false);
        // attachToParent true needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentVideoFrameExtractorBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
