/*
 * Recording-tool preference whose list row also answers a long press. Each bind installs this
 * preference as the row's long-click listener, and onLongClick forwards to the subclass's
 * onLongPressed.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tools.screenshot.screenrecorder.tools.RecordingToolPreference;

import androidx.preference.PreferenceViewHolder;

public abstract class WatermarkPreference extends RecordingToolPreference implements View.OnLongClickListener {
    public WatermarkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Set again on every bind, because the row view may have been bound to another preference
        // before.
        holder.itemView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        onLongPressed();
        // Returning true marks the long press as consumed, so no normal click follows it.
        return true;
    }

    public WatermarkPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WatermarkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WatermarkPreference(Context context) {
        super(context);
    }

    public abstract void onLongPressed();
}
