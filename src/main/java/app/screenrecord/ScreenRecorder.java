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
}
