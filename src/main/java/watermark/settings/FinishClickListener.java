/*
 * A click listener that closes the watermark settings activity it was given when its view is
 * tapped.
 */
package watermark.settings;

import android.view.View;

import com.tools.screenshot.screenrecorder.tools.watermark.WatermarkSettingsActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final WatermarkSettingsActivity activity;

    public FinishClickListener(WatermarkSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
