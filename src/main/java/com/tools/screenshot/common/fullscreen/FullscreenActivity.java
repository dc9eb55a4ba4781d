/*
 * Activity base that switches system-bar visibility and keeps a list of fullscreen listeners, with
 * itself added while it exists. setFullscreen always keeps content laid out behind the bars and
 * hides the navigation and status bars only when asked. isFullscreen reports state from the decor
 * view's fullscreen flag. System UI visibility changes are sent to a FullscreenVisibilityListener
 * built for this activity, and fragments join the list while they are started.
 */
package com.tools.screenshot.common.fullscreen;

import android.os.Bundle;
import android.view.View;

import com.tools.screenshot.common.BaseActivity;

import app.ui.fullscreen.FullscreenListener;
import app.ui.fullscreen.FullscreenVisibilityListener;
import app.ui.fullscreen.UiMode;

import java.util.ArrayList;
import java.util.List;

public abstract class FullscreenActivity extends BaseActivity implements FullscreenListener {

    /**
     * Supplies extra system UI flags through withFlags in setFullscreen; defaults to LEAN_BACK.
     */
    public UiMode uiMode = UiMode.LEAN_BACK;
    public final List<FullscreenListener> listeners = new ArrayList<>();

    public boolean isFullscreen() {
        return (getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    public void setFullscreen(boolean fullscreen) {
        // The layout flags stay set in both states, so the content keeps the same bounds when the
        // bars show or hide.
        int systemUiFlags = uiMode.withFlags(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        if (fullscreen) {
            systemUiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // Replaces the whole flag set rather than adding to it, so passing false clears the hide
        // flags. Flags set elsewhere, such as the light status bar flag, remain only if
        // uiMode.withFlags adds them.
        getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listeners.add(this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new FullscreenVisibilityListener(this));
    }

    @Override
    public void onDestroy() {
        listeners.remove(this);
        super.onDestroy();
    }

    @Override
    public void onExitFullscreen() {
    }

    @Override
    public void onEnterFullscreen() {
    }
}
