/*
 * Exposes one shared label function for target video qualities, typed so the drop-down can call it
 * directly.
 */
package com.tools.screenshot.editor.video.compress;

import editor.video.compress.QualityLabelFunction;
import editor.video.compress.TargetVideoQuality;

import java.util.function.Function;

/** The quality drop-down's labels: each quality's own label. */
final class BitrateLabels {

    /**
     * The cast is unchecked, so the element type is only checked when a label is asked for.
     */
    @SuppressWarnings("unchecked")
    static final Function<TargetVideoQuality, String> FORMATTER = (Function<TargetVideoQuality, String>) QualityLabelFunction.INSTANCE;

    private BitrateLabels() {
    }
}
