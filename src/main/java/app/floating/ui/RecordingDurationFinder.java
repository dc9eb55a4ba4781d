/*
 * Stateless function that looks up the recording duration TextView inside the given content view,
 * yielding null if that id is not found.
 */
package app.floating.ui;

import android.view.View;
import android.widget.TextView;

import com.tools.screenshot.R;

import java.util.function.Function;

public final class RecordingDurationFinder implements Function<View, TextView> {

    public static final RecordingDurationFinder INSTANCE = new RecordingDurationFinder();

    @Override
    public TextView apply(View contentView) {
        return contentView.findViewById(R.id.recording_duration);
    }
}
