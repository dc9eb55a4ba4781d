/*
 * Shared stateless click listener that opens RecordingToolsActivity from the clicked view's
 * context. FLAG_ACTIVITY_NEW_TASK is added because that context need not be an activity, and a
 * non-activity context cannot start one without it.
 */
package app.floating.ui;

import android.content.Intent;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;

public final class RecordingToolsOpener implements View.OnClickListener {
    public static final RecordingToolsOpener instance;

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(view.getContext(), RecordingToolsActivity.class);
        view.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    static {
        instance = new RecordingToolsOpener();
    }
}
