/*
 * A ValueCallback that casts its target to CompressVideoView and calls onCompressStarted; another
 * receiver type throws ClassCastException.
 */
package com.tools.screenshot.editor.video.compress;

import app.lifecycle2.ValueCallback;

import editor.video.compress.CompressVideoView;

/** Tells the view a compression has started. */
public class CompressStartedEvent implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).onCompressStarted();
    }
}
