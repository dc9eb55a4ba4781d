/*
 * Looks up the player's nine child views once, in the constructor, by id from a detached root. The
 * fields then stay fixed for the binding's life.
 */
package com.tools.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.tools.screenshot.R;

/**
 * Binds the fullscreen video player (R.layout.fragment_video_player).
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final VideoView videoView;
    public final View videoViewClickHandler;
    public final ImageView playPause;
    public final AppBarLayout topAppBar;
    public final Toolbar toolbar;
    public final BottomAppBar bottomAppBar;
    public final TextView videoPlayPos;
    public final Slider slider;
    public final TextView videoDuration;

    public FragmentVideoPlayerBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and no field is checked, so a
        // missing view shows up only when a caller uses it.
        this.videoView = rootView.findViewById(R.id.video_view);
        this.videoViewClickHandler = rootView.findViewById(R.id.video_view_click_handler);
        this.playPause = rootView.findViewById(R.id.play_pause);
        this.topAppBar = rootView.findViewById(R.id.top_app_bar);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.bottomAppBar = rootView.findViewById(R.id.bottom_app_bar);
        this.videoPlayPos = rootView.findViewById(R.id.video_play_pos);
        this.slider = rootView.findViewById(R.id.slider);
        this.videoDuration = rootView.findViewById(R.id.video_duration);
    }

    public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root's layout_ attributes are not
        // applied until the caller adds it.
        View root = inflater.inflate(R.layout.fragment_video_player, null, false);
        // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        return new FragmentVideoPlayerBinding((CoordinatorLayout) root);
    }

    @Override
    public View getRoot() {
        // Returns the same root the views were looked up in.
        return rootView;
    }
}
