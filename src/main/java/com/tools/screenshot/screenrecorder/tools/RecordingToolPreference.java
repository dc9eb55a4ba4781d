/*
 * Base switch for a recording tool that keeps the switch, the overlay-drawing permission and the
 * capture service's tool state in step. Subclasses supply the key through getToolKey, which only
 * the four-argument constructor applies. Once attachFragment has set the fragment, checked-state
 * changes are pushed through syncTool whenever the fragment's activity has a reachable capture
 * service. attachFragment also installs the change listener and turns the switch off when the
 * permission is missing.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.capture.controller.CaptureState;
import app.capture.service.ActivityServiceGetter;
import app.screenrecorder.tools.RecordingToolPreferenceChangeListener;

import java.util.Optional;
import app.media2.AppHelper;

public abstract class RecordingToolPreference
        extends SwitchPreferenceCompat
{
    /**
     * Set by attachFragment. syncTool passes it to withCaptureService to reach the service.
     */
    public RecordingToolsFragment fragment;

    public RecordingToolPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        // getToolKey runs during construction, before subclass fields are initialised, so an
        // override can rely only on the context argument.
        setKey(getToolKey(context));
    }

    public abstract String getToolKey(Context context);

    @Override
    public void setChecked(boolean checked)
    {
        super.setChecked(checked);
        // Every checked change made through this method is also sent to the capture service.
        syncTool(checked);
    }

    public final boolean syncTool(boolean checked)
    {
        // An empty Optional means no service was reached. Nothing is sent and false is returned.
        Optional optional = CaptureServiceBindingActivity.withCaptureService(fragment, ActivityServiceGetter.INSTANCE);
        if (optional.isPresent()) {
            CaptureState captureState = ((CaptureService) optional.get()).controller;
            // When checked, stopRecording is called with this preference's key. When unchecked,
            // tryStopRecording is called with it.
            if (checked) {
                captureState.stopRecording(getKey());
            } else {
                captureState.tryStopRecording(getKey());
            }
            return true;
        }
        return false;
    }

    /** Stores the tool's enabled flag through the switch, which also syncs the service. */
    public void setStoredEnabled(boolean enabled)
    {
        setChecked(enabled);
    }

    public boolean isStoredEnabled()
    {
        // The enabled state comes from the overlay-drawing permission, not from a saved value.
        return AppHelper.canDrawOverlays(getContext());
    }

    public void attachFragment(RecordingToolsFragment fragment)
    {
        this.fragment = fragment;
        if (!isStoredEnabled()) {
            // super.setChecked skips this class's override, so the service sync is sent once
            // explicitly on the next line.
            super.setChecked(false);
            syncTool(false);
        }
        // The listener is installed only after the permission check, so forcing the switch off
        // does not go through it.
        setOnPreferenceChangeListener(new RecordingToolPreferenceChangeListener(RecordingToolPreference.this));
    }

    public void reloadState()
    {
        // Re-reads the permission and applies it to the switch and the service. restoreState does
        // exactly the same.
        boolean storedEnabled = isStoredEnabled();
        super.setChecked(storedEnabled);
        syncTool(storedEnabled);
    }

    public void restoreState()
    {
        boolean storedEnabled = isStoredEnabled();
        super.setChecked(storedEnabled);
        syncTool(storedEnabled);
    }

    public RecordingToolPreference(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public RecordingToolPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RecordingToolPreference(Context context)
    {
        super(context);
    }
}
