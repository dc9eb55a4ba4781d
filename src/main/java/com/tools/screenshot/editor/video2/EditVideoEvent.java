/*
 * Immutable holder that pairs an event with the edit video fragment it concerns.
 */
package com.tools.screenshot.editor.video2;

import com.tools.screenshot.editor.video.AbstractEditVideoFragment;

public final class EditVideoEvent {
    public final AbstractEditVideoFragment fragment;

    public EditVideoEvent(AbstractEditVideoFragment fragment) {
        this.fragment = fragment;
    }
}
