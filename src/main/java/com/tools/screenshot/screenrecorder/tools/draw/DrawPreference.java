/*
 * Preference row that opens the drawing canvas. A click starts DrawActivity, finishes the activity
 * that hosts recordingToolsFragment so the settings screen closes, and logs a preference selection
 * with item id "draw". recordingToolsFragment has to be assigned before the first click, because
 * onClick reads it without a null check.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.preference.Preference;

import app.analytics.item.AnalyticsItem;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import app.media2.AppHelper;

public class DrawPreference extends Preference {
    public RecordingToolsFragment recordingToolsFragment;

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick() {
        Context context = getContext();
        int defaultValue = DrawActivity.DEFAULT_VALUE;
        context.startActivity(new Intent(context, DrawActivity.class));
        Activity activity = recordingToolsFragment.getActivity();
        // getActivity gives null when the fragment is detached; then only the launch and the log
        // happen.
        if (activity != null) {
            activity.finish();
        }
        AnalyticsItem item = AnalyticsItem.preference();
        item.itemId = "draw";
        AppHelper.logSelectItem(item);
    }

    public DrawPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawPreference(Context context) {
        super(context);
    }
}
