/*
 * The screen recorder settings screen. It inflates the preference XML, sets up the toolbar, binds
 * the relative and absolute folder preferences when they are present, and wires the countdown
 * preference to a view model whose label is loaded in the background. As CountdownPresenter it
 * provides that view model and starts permission requests through permissionManager, and activity
 * and permission results are sent back to it or to the folder view model. Injection by the Hilt
 * base class has to happen before onViewCreated reads dependencies.
 */
package com.tools.screenshot.screenrecorder.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;

import app.tiles.ApplicationInitializerHolder;
import app.tiles.DeprecatedMarker;
import app.lifecycle2.FragmentContextProvider;
import app.lifecycle2.OwnerProvider;
import app.lifecycle2.ViewModelFactoryHelper;
import app.navigation2.NavControllerWrapper;
import app.permission.Permission;
import app.permission.PermissionRequest;
import app.permission.PermissionRequester;
import app.cache.text.StringResourceTextSource;
import app.main.core.common.preferences.folder.prescoped.AbsoluteFolderPathBinder;
import app.main.core.common.preferences.folder.prescoped.AbsoluteFolderPathHost;
import app.main.core.common.preferences.folder.prescoped.AbsoluteFolderPathHostDefaults;
import app.main.core.common.preferences.folder.scoped.RelativeFolderPathBinder;
import app.main.core.common.preferences.folder.scoped.RelativeFolderPathHost;
import app.countdown.ui.CountdownLabelCallable;
import app.countdown.ui.CountdownPresenter;
import app.countdown.ui.CountdownPublisher;
import app.screenrecorder.settings.ui.DurationResetListener;
import app.screenrecorder.settings.ui.NavigateUpClickListener;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

public class ScreenRecorderSettingsFragment extends Hilt_ScreenRecorderSettingsFragment implements RelativeFolderPathHost, AbsoluteFolderPathHost, CountdownPresenter {

    /**
     * Filled in by injection; onViewCreated checks it before creating view models.
     */
    public ViewModelFactoryHelper dependencies;
    /**
     * Starts permission requests; every activity or permission result for them is passed back
     * through proceed.
     */
    public PermissionRequester permissionManager;
    public PickAbsoluteFolderPathViewModel folderPathViewModel;
    public CountdownDurationPreferenceViewModel countdownViewModel;

    public ScreenRecorderSettingsFragment() {
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String key) {
        setPreferencesFromResource(R.xml.preferences_screen_recorder, key);
    }

    /**
     * Uses the application context so the toast does not depend on the fragment staying attached.
     */
    @Override
    public void showFolderNotSelectedMessage() {
        Context context = requireContext().getApplicationContext();
        Toast.makeText(context,
                new StringResourceTextSource(R.string.picked_folder_not_selected_msg).resolve(context),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onPickedFolderRejected(File file) {
        Context context = requireContext().getApplicationContext();
        Toast.makeText(context,
                new StringResourceTextSource(R.string.picked_folder_not_selected_msg).resolve(context),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void openRelativeFolderPicker() {
        new NavControllerWrapper(requireContext(), NavHostFragment.findNavController(this)).navigate(R.id.action_screenRecorderSettingsFragment2_to_selectScreenRecorderRelativeFolderPathFragment);
    }

    @Override
    public int getPickFolderRequestCode() {
        return AbsoluteFolderPathHostDefaults.getPickFolderRequestCode(this);
    }

    @Override
    public AbsoluteFolderPathPreference getAbsoluteFolderPathPreference() {
        // findPreference returns null when the XML has no such key, so callers wrap the result in
        // Optional.
        return (AbsoluteFolderPathPreference) findPreference("video.save.location");
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPathPreference() {
        return (RelativeFolderPathPreference) findPreference("pref_scar_screen_recorder_dir");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MaterialToolbar toolBar = view.findViewById(R.id.toolbar_top);
        toolBar.setTitle(R.string.screen_recorder);
        toolBar.setNavigationOnClickListener(new NavigateUpClickListener(this));

        // Each binder runs only when its preference exists in the inflated XML.
        Optional.ofNullable(getRelativeFolderPathPreference())
                .ifPresent(new RelativeFolderPathBinder(this));

        // the injected helper has to be present before view models are created
        Objects.requireNonNull(dependencies);
        // ViewModelProvider(this) uses the factory from getDefaultViewModelProviderFactory, which
        // the base class wraps.
        folderPathViewModel = new ViewModelProvider(this).get(PickAbsoluteFolderPathViewModel.class);
        Optional.ofNullable(getAbsoluteFolderPathPreference())
                .ifPresent(new AbsoluteFolderPathBinder(this));

        // bindPreference is called with the quality key only when there are zero or one supported
        // qualities.
        if (RecordingQualityPreference.QUALITY_OPTIONS.size() < 2) {
            bindPreference("pref_key_screen_rec_quality");
        }

        Objects.requireNonNull(dependencies);
        countdownViewModel = new ViewModelProvider(this).get(CountdownDurationPreferenceViewModel.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        // Must be set before the preference is clicked, because its onClick calls getViewModel on
        // this provider.
        getCountdownPreference().viewModelProvider = this;
        // Observing with the view's lifecycle owner ties the observation to the view rather than
        // to the fragment.
        countdownViewModel.observe(owner, this);

        // The countdown label is computed on a bolts background thread, and the continuation hands
        // the result to CountdownPublisher.
        bolts.Task.callInBackground(new CountdownLabelCallable(countdownViewModel)).continueWith(new CountdownPublisher(countdownViewModel));
    }

    @Override
    public int getDestinationId() {
        return R.id.screenRecorderSettingsFragment2;
    }

    @Override
    public OwnerProvider getOwnerProvider() {
        return new FragmentContextProvider(this);
    }

    @Override
    public void setLabel(String label) {
        Preference preference = findPreference("pref_key_countdown_duration");
        // Throws NullPointerException if the XML has no countdown preference.
        Objects.requireNonNull(preference);
        preference.setSummary(label);
    }

    public CountdownDurationPreference getCountdownPreference() {
        Preference preference = findPreference("pref_key_countdown_duration");
        Objects.requireNonNull(preference);
        // Class.cast throws ClassCastException if the preference under this key is of another
        // type.
        return CountdownDurationPreference.class.cast(preference);
    }

    @Override
    public PickAbsoluteFolderPathViewModel getPickAbsoluteFolderPathViewModel() {
        return folderPathViewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 200: countdown permission request, 302: absolute folder pick
        if (requestCode == 200) {
            // Code 200 matches the request built in hideCountdown; codes other than 200 and 302 go
            // to the superclass.
            permissionManager.proceed();
        }
        else if (requestCode == 302) {
            folderPathViewModel.onFolderPickResult(resultCode, data);
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result, whatever its request code, is forwarded to the permission
        // manager.
        permissionManager.proceed();
    }

    @Override
    public void requestPermission(PermissionRequest request) {
        permissionManager.start(request);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment() {
        return this;
    }

    @Override
    public CountdownDurationPreferenceViewModel getViewModel() {
        return countdownViewModel;
    }

    @Override
    public void hideCountdown() {
        PermissionRequest.Builder builder = PermissionRequest.builder();
        // The request code 200 is the one onActivityResult sends back to permissionManager, and
        // the DurationResetListener receives the outcome.
        builder.host = new FragmentContextProvider(this);
        builder.requestCode = 200;
        builder.permissions.add(Permission.forCurrentSdk());
        builder.callback = new DurationResetListener(this);
        permissionManager.start(builder.build());
    }

    @Override
    public DeprecatedMarker getDeprecatedMarker() {
        return new ApplicationInitializerHolder(this);
    }
}
