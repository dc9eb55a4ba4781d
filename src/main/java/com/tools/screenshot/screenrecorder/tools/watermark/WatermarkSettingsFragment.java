/*
 * Base for the preference screens of a watermark tool, typed by its WatermarkViewModel. onCreate
 * builds the view model from getViewModelClass. onActivityCreated attaches it and sends a
 * permission request through a new ToolGroup. After that, onResume and relevant preference changes
 * call attachIfPermitted. When the capture service is ready, tryStopRecording is called for the
 * tool id and the result is kept in wasDisplayed, so onPause can show the tool again. onStart and
 * onStop register and unregister preference and capture-service callbacks in mirrored order.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.lifecycle2.FragmentContextProvider;
import app.lifecycle2.ViewModelFactoryHelper;
import app.permission.PermissionRequest;
import app.permission.PermissionRequester;
import app.permission.RequestType;
import app.permission.ResultCallback;
import com.tools.screenshot.common.BasePreferenceFragment;
import app.screenrecorder.tools.ToolGroup;
import watermark.settings.FragmentAttachFunction;
import watermark.settings.FragmentDetachFunction;
import watermark.settings.PermissionDenyListener;
import watermark.settings.WatermarkViewModel;
import com.tools.screenshot.service.CaptureService;
import app.capture.service.ActivityServiceGetter;
import app.capture.service.CaptureServiceListener;
import app.capture.service.NotificationActions;
import com.tools.screenshot.service.ui.CaptureServiceBindingActivity;

import java.util.Optional;

import java.util.Collections;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class WatermarkSettingsFragment<VM extends WatermarkViewModel> extends BasePreferenceFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, CaptureServiceListener {
    /**
     * One callback instance, holding this fragment, serves every permission request made here.
     */
    public final ResultCallback permissionListener = new PermissionDenyListener(this);

    /**
     * Set only in onServiceReady; while it stays false, onPause does not try to show the tool.
     */
    public boolean wasDisplayed = false;

    /**
     * Created in onActivityCreated; onActivityResult, onRequestPermissionsResult and onResume read
     * it without a null check, so that call must come first.
     */
    public ToolGroup permissionRequester;

    public VM viewModel;

    @Inject public PermissionRequester permissionsHandler;

    @Inject public ViewModelFactoryHelper viewModelFactory;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.attach(this, this);
        // The ToolGroup starts with an empty permission list, so addAll below adds nothing; the
        // request code comes from the subclass.
        ToolGroup toolGroup = new ToolGroup(permissionsHandler, Collections.emptyList(), getRequestCode());
        permissionRequester = toolGroup;
        PermissionRequest.Builder builder = PermissionRequest.builder();
        builder.host = new FragmentContextProvider(this);
        builder.callback = permissionListener;
        builder.requestCode = toolGroup.requestCode;
        builder.permissions.addAll(toolGroup.permissions);
        builder.requestType = RequestType.STOP_AFTER_FIRST_DENY;
        PermissionRequest request = toolGroup.request = builder.build();
        toolGroup.requester.request(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ToolGroup permissionRequester = this.permissionRequester;
        boolean isPermissionRequest;
        // Results with the ToolGroup's code go to its requester and skip the superclass. For
        // example, with getRequestCode() returning 7, code 7 is handled here and code 8 goes to
        // super.
        if (requestCode == permissionRequester.requestCode) {
            permissionRequester.requester.onResult();
            isPermissionRequest = true;
        } else {
            isPermissionRequest = false;
        }
        if (!isPermissionRequest) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast; it holds only if getViewModelClass returns the class of the subclass's
        // own VM.
        viewModel = (VM) viewModelFactory.createViewModel(this, getViewModelClass());
    }

    @Override
    public void onDestroyView() {
        viewModel.removeWindowView();
        super.onDestroyView();
    }

    @Override
    public void onServiceReady(CaptureService service) {
        wasDisplayed = service.controller.tryStopRecording(getToolId());
        Timber.v("recording tool=%s was being displayed=%b",
                getClass().getSimpleName(),
                wasDisplayed);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        ToolGroup permissionRequester = this.permissionRequester;
        // Unlike onActivityResult, an unmatched code here is neither handled nor passed to super.
        if (requestCode == permissionRequester.requestCode) {
            permissionRequester.requester.onResult();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.removeWindowView();
        // Re-shown only when the tool was showing on entry and the capture service can be reached
        // now.
        if (wasDisplayed) {
            Optional<CaptureService> ifCaptureServicePresent =
                    CaptureServiceBindingActivity.withCaptureService(this, ActivityServiceGetter.INSTANCE);
            if (ifCaptureServicePresent.isPresent()) {
                ifCaptureServicePresent.get().controller.showTool(getToolId());
            }
            Timber.v("ifCaptureServicePresent=%s", (Object) null);
            Optional.ofNullable((CaptureService) null);
            Timber.v("Displaying back recording tool=%s", getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a permission granted outside the app takes effect on
        // return.
        viewModel.attachIfPermitted(permissionRequester);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (isPreferenceRelevant(key)) {
            viewModel.attachIfPermitted(permissionRequester);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregistration in onStop, so preference changes are heard only between
        // onStart and onStop.
        getPreferenceScreen()
                .getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
        CaptureServiceBindingActivity.withCaptureService(this, new FragmentAttachFunction(this));
    }

    @Override
    public void onStop() {
        CaptureServiceBindingActivity.withCaptureService(this, new FragmentDetachFunction(this));
        getPreferenceScreen()
                .getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onServiceConnected(CaptureService service) {
        NotificationActions.notifyCaptureBound(this, service);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onServiceDisconnected() {
        NotificationActions.onServiceDisconnected(this);
    }

    public abstract int getRequestCode();

    public abstract boolean isPreferenceRelevant(String key);

    public abstract Class<VM> getViewModelClass();

    public abstract String getToolTitle();

    public abstract String getToolId();
}
