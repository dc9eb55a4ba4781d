/*
 * Activity that shows the recording tools screen by inflating its layout through DataBindingUtil
 * after the base onCreate has run.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.os.Bundle;

import com.tools.screenshot.R;

public class RecordingToolsActivity extends Hilt_RecordingToolsActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_recording_tools);
    }
}
