/*
 * Component whose value is a HandlerTaskQueue named "CaptureServiceBackgroundThread", made in the
 * constructor. Attaching to a capture service starts that queue and detaching stops it, whatever
 * service is passed.
 */
package app.capture.background;

import com.tools.screenshot.service.CaptureService;

import app.capture.component.BaseComponent;
import app.thread.queue.HandlerTaskQueue;
import app.thread.queue.TaskQueue;

public class BackgroundThreadHandler extends BaseComponent<TaskQueue> {
    public BackgroundThreadHandler() {
        this.value = new HandlerTaskQueue("CaptureServiceBackgroundThread");
    }

    @Override // app.capture.component.BaseComponent
    public void attach(CaptureService captureService) {
        ((TaskQueue) this.value).start();
    }

    @Override // app.capture.component.BaseComponent
    public void detach(CaptureService captureService) {
        ((TaskQueue) this.value).stop();
    }
}
