package app.screenshot.capture;

import android.view.View;

import c.d0.f_2;

import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

/**
 * Forwards a click on the settings view to the fragment it holds.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ScreenshotSettingsFragment fragment;

    public SettingsClickListener(ScreenshotSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        f_2.N(fragment);
    }
}
