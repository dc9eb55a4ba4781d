/*
 * Click handler that navigates up from the screenshot settings fragment through
 * AppHelper.navigateUp, holding the fragment for as long as the listener is referenced.
 */
package app.screenshot.capture;

import android.view.View;

import app.media2.AppHelper;

import com.tools.screenshot.screenshooter.ScreenshotSettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final ScreenshotSettingsFragment fragment;

    public SettingsClickListener(ScreenshotSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppHelper.navigateUp(fragment);
    }
}
