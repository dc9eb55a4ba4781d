/*
 * Holds a video player screen's views under a ConstraintLayout root: a VideoView, a slider, a
 * duration text, a full-screen button, a toolbar, an image, a name text and a RecyclerView named
 * glue. Each final field receives the argument of the same name, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class VideoPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialButton fullScreenButton;

    public final RecyclerView glue;

    public final AppCompatImageView image;

    public final MaterialTextView name;

    public final Slider slider;

    public final MaterialToolbar toolbar;

    public final MaterialTextView videoDurationText;

    public final VideoView videoView;

    /**
     * cardView sits between rootView and fullScreenButton, so arguments must follow this declared
     * order; name and videoDurationText are both MaterialTextView, so swapping them compiles but
     * puts each text in the other's view.
     */
    public VideoPlayerBinding(ConstraintLayout rootView, MaterialCardView cardView,
            MaterialButton fullScreenButton, RecyclerView glue, AppCompatImageView image,
            MaterialTextView name, Slider slider, MaterialToolbar toolbar,
            MaterialTextView videoDurationText, VideoView videoView) {
        this.rootLayout = rootView;
        this.fullScreenButton = fullScreenButton;
        this.glue = glue;
        this.image = image;
        this.name = name;
        this.slider = slider;
        this.toolbar = toolbar;
        this.videoDurationText = videoDurationText;
        this.videoView = videoView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
