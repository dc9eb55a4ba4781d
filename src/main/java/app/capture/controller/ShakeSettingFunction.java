/*
 * Continuation that stops recording with method "shake" when the previous task's Boolean result is
 * true. It treats a null result as false and passes the Boolean on.
 */
package app.capture.controller;

import bolts.Task;

import java.util.Optional;

import java.util.Objects;

public final class ShakeSettingFunction implements bolts.Continuation {
    public final ScreenRecordingController controller;

    @Override
    public final Object then(Task task) {
        ScreenRecordingController controller = this.controller;
        Objects.requireNonNull(controller);
        Boolean enabled = (Boolean) Optional.ofNullable(task.getResult()).orElse(Boolean.FALSE);
        if(enabled){
            controller.onError("shake");
        }
        return enabled;
    }

    public ShakeSettingFunction(ScreenRecordingController controller){
        this.controller = controller;
    }
}
