package app.recording.service;

import android.content.Context;

import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;
import app.screenrecorder.settings.duration.DurationSettings;

import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listens for duration changes and checks the time limit against the attached capture service.
 */
public class TimeLimitMonitor implements RecorderListener {

    public final DurationSettings settings;
    public final Context context;
    public CaptureService captureService;
    /**
     * True from a recording's start until the limit stops it or it stops, so a tick that lands
     * after the stop acts on no other recording.
     */
    public final AtomicBoolean watching = new AtomicBoolean(false);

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

    @Override
    public void onRecordingStarted() {
        watching.set(true);
    }

    @Override
    public void onStopped(RecordingOutput output) {
        watching.set(false);
    }
}
