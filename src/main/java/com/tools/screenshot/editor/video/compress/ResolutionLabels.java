/*
 * Exposes one shared label function for target resolutions, typed so the drop-down can call it
 * directly.
 */
package com.tools.screenshot.editor.video.compress;

import editor.video.compress.ResolutionLabelFunction;
import editor.video.compress.TargetVideoResolution;

import java.util.function.Function;

/** The resolution drop-down's labels: each resolution's own label. */
final class ResolutionLabels {

    /**
     * The cast is unchecked, so the element type is only checked when a label is actually asked
     * for.
     */
    @SuppressWarnings("unchecked")
    static final Function<TargetVideoResolution, String> FORMATTER = (Function<TargetVideoResolution, String>) ResolutionLabelFunction.INSTANCE;

    private ResolutionLabels() {
    }
}
