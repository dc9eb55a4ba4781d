/*
 * Consumer that reports the captured throwable through onScreenshotFailed to each
 * ScreenshotListener passed in; an argument of another type throws ClassCastException.
 */
package app.capture.controller;

import app.screenshot.ScreenshotListener;

import java.util.function.Consumer;

public final class ErrorNotifyConsumer implements Consumer {

    public final Throwable throwable;

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Throwable th = this.throwable;
        ((ScreenshotListener) obj).onScreenshotFailed(th);
    }

    public ErrorNotifyConsumer(Throwable th) {
        this.throwable = th;
    }
}
