/*
 * Relays recorder callbacks onto a greenrobot EventBus as event objects, so bus subscribers can
 * follow the recorder without registering as recorder listeners. The four request events carry no
 * state, so one shared instance of each is posted every time. Error and duration callbacks create
 * a fresh event per call, because those events carry a value.
 */
package app.countdown.events;

import app.screenrecord.RecorderListener;
import app.screenrecord.RecordingOutput;

public class RecordingEventSender implements RecorderListener {

    public static final RequestResumeEvent resumeEvent = new RequestResumeEvent();
    public static final RequestStopEvent stopEvent = new RequestStopEvent();
    public static final RequestStartEvent startEvent = new RequestStartEvent();
    public static final RequestPauseEvent pauseEvent = new RequestPauseEvent();

    public final org.greenrobot.eventbus.EventBus eventBus;

    public RecordingEventSender(org.greenrobot.eventbus.EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void onError(Throwable error) {
        eventBus.post(new ErrorEvent(error));
    }

    @Override
    public void onStopped(RecordingOutput output) {
        eventBus.post(resumeEvent);
    }

    @Override
    public void onResumed() {
        eventBus.post(stopEvent);
    }

    @Override
    public void onStarted() {
        eventBus.post(pauseEvent);
    }

    @Override
    public void onPaused() {
        eventBus.post(startEvent);
    }

    @Override
    public void onDurationChanged(long time) {
        eventBus.post(new TimeLimitEvent(time));
    }
}
