/*
 * Stateless shared click handler that moves from the home destination to the screenshot settings
 * destination through the NavController found from the clicked view.
 */
package app.home;

import android.view.View;

import com.tools.screenshot.R;

import app.navigation2.NavControllerWrapper;

public final class ScreenshotSettingsClickListener implements View.OnClickListener {
    public static final ScreenshotSettingsClickListener INSTANCE = new ScreenshotSettingsClickListener();

    @Override
    public final void onClick(View view) {
        new NavControllerWrapper(view.getContext(), androidx.navigation.Navigation.findNavController(view)).navigate(R.id.action_homeFragment_to_screenshotSettingsFragment);
    }
}
