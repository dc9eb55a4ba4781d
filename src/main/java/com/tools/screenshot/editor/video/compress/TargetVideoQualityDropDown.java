/*
 * Drop-down of target bit rates: mapItems turns each of the options' bit rates into a label with
 * BitrateLabels.FORMATTER, keeping their order, for the QualitySpinner base to show.
 */
package com.tools.screenshot.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import editor.video.compress.CompressOptions;
import editor.video.compress.QualitySpinner;

import java.util.stream.Collectors;

import java.util.List;

public class TargetVideoQualityDropDown extends QualitySpinner {
    public TargetVideoQualityDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> mapItems(CompressOptions options) {
        return options.bitRates.stream().map(BitrateLabels.FORMATTER).collect(Collectors.toList());
    }
}
