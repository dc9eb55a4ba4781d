/*
 * A ValueCallback whose accept casts its target to CompressVideoView and calls onClose; other
 * target types throw ClassCastException.
 */
package com.tools.screenshot.editor.video.compress;

import app.lifecycle2.ValueCallback;

import editor.video.compress.CompressVideoView;

/** Tells the view to leave the screen. */
public class NavigateUpEvent implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).onClose();
    }
}
