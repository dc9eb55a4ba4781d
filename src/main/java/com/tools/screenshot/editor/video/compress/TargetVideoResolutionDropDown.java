/*
 * Drop-down of target resolutions: mapItems turns each of the options' resolutions into a label
 * with ResolutionLabels.FORMATTER, keeping their order, for the QualitySpinner base to show.
 */
package com.tools.screenshot.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import editor.video.compress.CompressOptions;
import editor.video.compress.QualitySpinner;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoResolutionDropDown extends QualitySpinner {

    public TargetVideoResolutionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> mapItems(CompressOptions options) {
        return options.resolutions.stream().map(ResolutionLabels.FORMATTER).collect(Collectors.toList());
    }
}
