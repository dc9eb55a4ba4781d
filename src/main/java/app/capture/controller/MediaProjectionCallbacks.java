/*
 * Receives the outcome of the projection request made by ScheduledCapture. An error is handed to
 * the capture source's forEach with an ErrorReportConsumer. A granted MediaProjection is wrapped
 * in a ProjectionHolder, and the capture source starts capturing from it.
 */
package app.capture.controller;

import android.media.projection.MediaProjection;

import app.service.capture.MediaProjectionHolder.ProjectionCallback;

import app.capture.screenshot.ProjectionHolder;

public class MediaProjectionCallbacks implements ProjectionCallback {
    public final BaseRecordingController.ScheduledCapture owner;

    public MediaProjectionCallbacks(BaseRecordingController.ScheduledCapture owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        BaseRecordingController.ScheduledCapture owner = this.owner;
        owner.controller.service.getCaptureSource().forEach(new ErrorReportConsumer(e));
    }

    @Override
    public void onProjection(MediaProjection source) {
        BaseRecordingController.ScheduledCapture owner = this.owner;
        owner.controller.service.getCaptureSource().startCapture(new ProjectionHolder(source));
    }
}
