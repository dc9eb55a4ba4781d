package app.recording.service;

import android.content.Context;

import app.screenrecord.RecorderListener;
import app.screenrecorder.settings.duration.DurationSettings;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;

/**
 * Listens for duration changes and checks the time limit against the attached capture service.
 */
public class TimeLimitMonitor implements RecorderListener {

    public final DurationSettings settings;
    public final Context context;
    public CaptureService captureService;

    public TimeLimitMonitor(
            Context context,
            DurationSettings settings
    ) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public void onDurationChanged(long time) {
        // While no capture service is attached, duration updates are ignored.
        Optional.ofNullable(captureService)
                .map(CaptureServiceFunction.instance)
                .ifPresent(new TimeLimitNotifier(this, time));
    }
}
