/*
 * Preference screen that lists the recording tools and keeps their switches in step with the
 * capture service. When the view is created it attaches both permission requestors to itself and
 * collects the tool preferences: the camera only on devices with a camera, plus the image and text
 * watermarks. It hands this fragment to each collected tool and to the draw preference. While
 * started it registers with the bound capture service through attach and detach functions. Once
 * the service is ready, each collected switch is set from the service's running tools, and a
 * disconnect finishes the host activity.
 */
package com.tools.screenshot.screenrecorder.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.zaltaza.android.wheelie.mayI.ManageOverlayPermissionRequestor;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.camera.CameraPreference;
import com.tools.screenshot.screenrecorder.tools.draw.DrawPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkPreference;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import app.capture.component.ItemSetComponent;
import app.capture.controller.CaptureState;
import app.capture.service.CaptureServiceListener;
import app.capture.service.NotificationActions;
import app.intent.contract.IntentPassthroughContract;
import app.lifecycle.FragmentHost;
import app.shared.android.core.permission.PermissionRequestor;
import app.screenrecorder.tools.AttachToolsFragmentFunction;
import app.screenrecorder.tools.DetachToolsFragmentFunction;
import app.screenrecorder.tools.RecordingToolBase;
import app.screenrecorder.tools.RecordingToolsResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class RecordingToolsFragment extends Hilt_RecordingToolsFragment implements CaptureServiceListener
{
    /**
     * Not assigned in this class. It must be set before onViewCreated, which attaches it.
     */
    public PermissionRequestor permissionRequestor;

    public ManageOverlayPermissionRequestor overlayPermissionRequestor;

    public androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Filled in onViewCreated. The draw preference and a camera preference without a camera are
     * never added.
     */
    public final List<RecordingToolPreference> toolPreferences = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity result launchers must be registered before the
        // fragment starts.
        activityResultLauncher = registerForActivityResult(IntentPassthroughContract.INSTANCE, new RecordingToolsResultListener(this));
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.preferences_recording_tools, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        overlayPermissionRequestor.attach(new FragmentHost(this));
        permissionRequestor.attach(new FragmentHost(this));

        Context context = requireContext();
        PackageManager packageManager = context.getPackageManager();
        // Either a back or a front camera qualifies; for example, a device with only a front
        // camera still gets the camera tool.
        if (packageManager.hasSystemFeature("android.hardware.camera")
                || packageManager.hasSystemFeature("android.hardware.camera.front")) {
            addToolPreference(R.string.pref_key_enable_tools_camera, CameraPreference.class);
        } else {
            // Without a camera the preference goes through bindPreference and stays out of
            // toolPreferences, so it is never attached or synced.
            bindPreference(requireContext().getString(R.string.pref_key_enable_tools_camera));
        }

        addToolPreference(R.string.pref_key_enable_tools_watermark_image, ImageWatermarkPreference.class);
        addToolPreference(R.string.pref_key_enable_tools_watermark_text, TextWatermarkPreference.class);

        // Attaching comes after collection. Each tool may turn itself off and sync if the overlay
        // permission is missing.
        for (RecordingToolPreference preference : toolPreferences) {
            preference.attachFragment(this);
        }

        // The draw preference is not added to toolPreferences. It only receives a reference to
        // this fragment.
        requirePreferenceOfType(requireContext().getString(R.string.pref_key_enable_tools_draw),
                DrawPreference.class).recordingToolsFragment = this;
    }

    public final <T extends RecordingToolPreference> void addToolPreference(int preferenceKeyRes, Class<T> preferenceClass)
    {
        // The key resource is resolved to its string, then looked up as a preference of the given
        // class.
        toolPreferences.add(requirePreferenceOfType(requireContext().getString(preferenceKeyRes), preferenceClass));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Attach runs on start and detach runs on stop, so the service holds this fragment only
        // between the two.
        CaptureServiceBindingActivity.withCaptureService(this, new AttachToolsFragmentFunction(this));
    }

    @Override
    public void onStop()
    {
        // Detach comes before super.onStop, the reverse of the order in onStart.
        CaptureServiceBindingActivity.withCaptureService(this, new DetachToolsFragmentFunction(this));
        super.onStop();
    }

    @Override
    public void onServiceReady(CaptureService service)
    {
        for (RecordingToolPreference preference : toolPreferences) {
            CaptureState captureState = service.controller;
            String key = preference.getKey();
            // FluentIterable.toList copies the service's item set, so later changes to the set do
            // not affect this loop.
            Iterator iterator = com.google.common.collect.FluentIterable.from((Set) captureState.service.getComponent(ItemSetComponent.class).getValue()).toList().iterator();
            boolean running = false;
            // Index of the first running tool bound to this preference's key, or -1
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                RecordingToolBase tool = (RecordingToolBase) iterator.next();
                Objects.requireNonNull(tool);
                // A tool counts only when its key matches and it is running. A stopped tool with
                // the same key is skipped.
                if (tool.getPreferenceKey().equals(key) && tool.isRunning()) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                running = true;
            }
            // setChecked also syncs to the service, so a matching switch sends the same state back.
            preference.setChecked(running);
        }
    }

    @Override
    public void onServiceDisconnected()
    {
        // Losing the service closes the whole host activity, not just this fragment.
        requireActivity().finish();
    }

    @Override
    public void onServiceConnected(CaptureService service)
    {
        // The binding is reported through NotificationActions. Switch states are set later, in
        // onServiceReady.
        NotificationActions.notifyCaptureBound(this, service);
    }
}
