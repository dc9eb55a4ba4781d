/*
 * Gives the video editor screen typed access to its VideoView, a Slider, current-position and
 * duration texts, a top AppBarLayout with a toolbar, a BottomAppBar, an icon and a plain View. The
 * constructor copies each argument into the field of the same name, and getRoot returns the
 * CoordinatorLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

public final class VideoEditorBinding2 implements ViewBinding {
    public final CoordinatorLayout rootLayout;

    public final BottomAppBar appbar;

    public final AppCompatImageView icon;

    public final Slider slider;

    public final MaterialToolbar toolbar;

    public final AppBarLayout topLayout;

    public final MaterialTextView videoCurrentPositionText;

    public final MaterialTextView videoDurationText;

    public final VideoView videoView;

    /**
     * Typed as plain View, so callers needing a subtype must cast it.
     */
    public final View view;

    /**
     * videoCurrentPositionText and videoDurationText are adjacent and share a type, so a swap
     * compiles but shows position and duration in each other's place.
     */
    public VideoEditorBinding2(CoordinatorLayout rootView, BottomAppBar appbar,
            AppCompatImageView icon, Slider slider, MaterialToolbar toolbar, AppBarLayout topLayout,
            MaterialTextView videoCurrentPositionText, MaterialTextView videoDurationText,
            VideoView videoView, View view) {
        this.rootLayout = rootView;
        this.appbar = appbar;
        this.icon = icon;
        this.slider = slider;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.videoCurrentPositionText = videoCurrentPositionText;
        this.videoDurationText = videoDurationText;
        this.videoView = videoView;
        this.view = view;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
