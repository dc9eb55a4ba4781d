package app.screenrecord;

/**
 * Controls one recording lifecycle; listeners are attached through ListenerAware.
 */
public interface ScreenRecorder extends ListenerAware {


    void cancel();

    void resume();

    void pause();

    void start(RecordingSession config);


    boolean isPaused();

    boolean isRecording();

    String getName();

    void stop();

    /** Starts again with the session it was last given. */
    default void start() {
    }

    /** Alias of start(RecordingSession). */
    default void prepare(RecordingSession session) {
        start(session);
    }

    /** Alias of setListener. */
    default void setListeners(app.cache.listener.ListenerSet<RecorderListener> listeners) {
        setListener(listeners);
    }

    /** Lets go of what the recorder holds. */
    default void release() {
    }
}
