/*
 * Tells a listener which output the recording went to, reading recorder.config.config.location at
 * each call so every listener sees the recorder's current value.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class NotifyLocationConsumer implements Consumer<RecorderListener> {

    public final BaseScreenRecorder recorder;

    public NotifyLocationConsumer(BaseScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void accept(RecorderListener listener) {
        listener.onLocationChosen(recorder.config.config.location);
    }
}
