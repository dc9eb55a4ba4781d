/*
 * A ValueCallback whose accept casts its target to CompressVideoView, so any other receiver throws
 * ClassCastException.
 */
package com.tools.screenshot.editor.video.compress;

import app.lifecycle2.ValueCallback;

import editor.video.compress.CompressVideoView;

/** Asked to leave while a compression runs: the view asks whether to discard it. */
public class CancelCompressEvent implements ValueCallback {
    @Override
    public void accept(Object target) {
        ((CompressVideoView) target).showDiscardDialog();
    }
}
