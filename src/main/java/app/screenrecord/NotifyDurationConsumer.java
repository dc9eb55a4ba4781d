/*
 * Tells one listener the elapsed seconds; RecordingTimer applies it to each listener on every
 * tick.
 */
package app.screenrecord;

import java.util.function.Consumer;

public final class NotifyDurationConsumer implements Consumer<RecorderListener> {


    public final int duration;

    public NotifyDurationConsumer(int duration) {
        this.duration = duration;
    }

    @Override
    public final void accept(RecorderListener listener) {
        // The int widens to long; a listener keeping the default passes it on to
        // onRecordingProgress, onDurationUpdate and onDurationChanged.
        listener.onDurationUpdated(duration);
    }
}
