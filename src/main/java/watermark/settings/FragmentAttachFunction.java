/*
 * A function that attaches the held watermark settings fragment to the
 * CaptureServiceBindingActivity passed to apply. It returns null as its Void result, since only
 * the side effect is wanted.
 */
package watermark.settings;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsFragment;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.function.Function;

public final class FragmentAttachFunction implements Function<CaptureServiceBindingActivity, Void> {

    public final WatermarkSettingsFragment fragment;

    public FragmentAttachFunction(WatermarkSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Void apply(CaptureServiceBindingActivity captureServiceBindingActivity) {
        captureServiceBindingActivity.attachFragment(fragment);
        return null;
    }
}
