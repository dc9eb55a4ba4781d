/*
 * Consumer that moves each received CaptureState to the held controller by calling changeState on
 * the received state.
 */
package app.capture.controller;

import java.util.function.Consumer;

public final class ControllerStartConsumer implements Consumer {
    public final CaptureState controller;

    @Override
    public final void accept(Object captureState) {
        CaptureState controller = this.controller;
        ((CaptureState) captureState).changeState(controller);
    }

    public ControllerStartConsumer(CaptureState controller){
        this.controller = controller;
    }
}
