/*
 * A preference click listener that asks the image watermark view model's image loader to start an
 * image picker, using the fragment's context and an ActivityStarter tied to the fragment.
 */
package watermark.image;

import androidx.preference.Preference;

import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsViewModel;

import app.intent.ActivityStarter;

public final class ImageWatermarkPickClickListener implements Preference.OnPreferenceClickListener {

    public final ImageWatermarkSettingsFragment fragment;

    public ImageWatermarkPickClickListener(ImageWatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // 300 is the request code the picked image comes back with
        ((ImageWatermarkSettingsViewModel) fragment.viewModel).imageLoader.launchIfResolvable(
                fragment.requireContext(), new ActivityStarter(fragment, 300));
        // Returning true tells the preference framework that the click was handled.
        return true;
    }
}
