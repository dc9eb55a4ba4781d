/*
 * A recording tool for the text watermark: the overlay comes from the text settings view model's
 * builder, and the key of the preference that turns it on comes from a string resource.
 */
package watermark.text;

import android.content.Context;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsViewModel;

import app.prefs.PrefsStore;
import app.floating.FloatingViewHolder;
import app.screenrecorder.tools.RecordingToolBase;

public class TextWatermarkStrategy extends RecordingToolBase {

    public final Context context;

    public final PrefsStore repository;

    public TextWatermarkStrategy(Context context, PrefsStore repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public FloatingViewHolder createRecordingTool() {
        // Unlike the image strategy's builder, this one takes the context first and the store
        // second.
        return TextWatermarkSettingsViewModel.buildOverlay(context, repository);
    }

    @Override
    public String getPreferenceKey() {
        return context.getString(R.string.pref_key_enable_tools_watermark_text);
    }
}
