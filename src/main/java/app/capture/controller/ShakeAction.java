/*
 * Bolts continuation run after a task that yields a Boolean. A null result counts as false, and
 * only true makes the controller's sendEvent record a "shake" with time 0. It always returns null.
 */
package app.capture.controller;

import bolts.Task;
import bolts.Continuation;

import java.util.Optional;

public final class ShakeAction implements Continuation {

    public final ScreenRecordingController controller;

    @Override // tasks.PlayableMediaHandlerBase
    public final Object then(Task backgroundTasks) {
        boolean booleanValue = ((Boolean) Optional.ofNullable(backgroundTasks.getResult()).orElse(Boolean.FALSE)).booleanValue();
        ScreenRecordingController screenRecordingController = this.controller;
        if (booleanValue) {
            screenRecordingController.sendEvent(0L, "shake");
        }
        return null;
    }

    public ShakeAction(ScreenRecordingController screenRecordingController) {
        this.controller = screenRecordingController;
    }
}
