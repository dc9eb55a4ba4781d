/*
 * Passes the stored throwable to onScreenshotFailed of whatever ScreenshotListener it is applied
 * to; any other argument type fails with ClassCastException.
 */
package app.capture.controller;

import app.screenshot.ScreenshotListener;

import java.util.function.Consumer;

public final class ErrorReportConsumer implements Consumer {

    public final Throwable throwable;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Throwable th = this.throwable;
        ((ScreenshotListener) obj).onScreenshotFailed(th);
    }

    public ErrorReportConsumer(Throwable th) {
        this.throwable = th;
    }
}
