/*
 * Shows the screenshot preference screen from XML and acts as the callback host that the folder
 * binders drive through SettingsScreen and ScreenDefinition. Once the activity exists, it binds
 * whichever folder-path preference the XML holds, using a view model for picking an absolute
 * folder, and it removes the vibration switch where the device can't vibrate. Permission results
 * go back to permissionHandler, and the folder-picker result reaches the view model through
 * onActivityResult. The injected fields are filled by the Hilt base class during onAttach, before
 * these lifecycle callbacks run.
 */
package com.tools.screenshot.screenshooter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceScreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tools.screenshot.R;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.AbsoluteFolderPathPreference;
import com.tools.screenshot.common.preferences.folder.prescopedstorage.PickAbsoluteFolderPathViewModel;
import com.tools.screenshot.common.preferences.folder.scopedstorage.RelativeFolderPathPreference;

import app.cache.text.StringResourceTextSource;
import app.lifecycle2.FragmentContextProvider;
import app.lifecycle2.OwnerProvider;
import app.lifecycle2.ViewModelFactoryHelper;
import app.navigation2.NavControllerWrapper;
import app.permission.PermissionRequest;
import app.permission.PermissionRequester;
import app.screenshot.capture.SettingsClickListener;
import app.tiles.ApplicationInitializerHolder;
import app.tiles.DeprecatedMarker;
import app.ui.folder.preference.prescopedstorage.AbsoluteFolderBinder;
import app.ui.folder.preference.prescopedstorage.ScreenDefinition;
import app.ui.folder.preference.prescopedstorage.ThemeResolver;
import app.ui.folder.preference.scopedstorage.RelativeFolderBinder;
import app.ui.folder.preference.scopedstorage.SettingsScreen;
import app.vibration.Vibration;

import java.util.Optional;

import java.io.File;
import java.util.Objects;

public class ScreenshotSettingsFragment extends Hilt_ScreenshotSettingsFragment implements SettingsScreen,
        ScreenDefinition {

    public PickAbsoluteFolderPathViewModel folderViewModel;

    public ViewModelFactoryHelper folderPathPresenter;
    public PermissionRequester permissionHandler;

    @Override
    public AbsoluteFolderPathPreference getAbsoluteFolderPreference() {
        // findPreference returns null when the loaded XML has no preference with this key, which
        // is why onActivityCreated wraps the result in Optional.
        return findPreference("screenshot.output.dir");
    }

    @Override
    public RelativeFolderPathPreference getRelativeFolderPreference() {
        return findPreference("pref_scar_screenshot_dir");
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_screenshot, rootKey);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fails fast with a NullPointerException if injection did not set folderPathPresenter.
        Objects.requireNonNull(folderPathPresenter);
        // The view model is scoped to this fragment, so the picker state survives configuration
        // changes. It is assigned before the binders are created, so getFolderViewModel already
        // returns it by then.
        folderViewModel = new ViewModelProvider(this).get(PickAbsoluteFolderPathViewModel.class);
        // Each binder runs only if its preference exists in the loaded screen; a missing key
        // leaves that preference unbound.
        Optional.ofNullable(getRelativeFolderPreference()).ifPresent(new RelativeFolderBinder(this));
        Optional.ofNullable(getAbsoluteFolderPreference()).ifPresent(new AbsoluteFolderBinder(this));
        PreferenceScreen preference = getPreferenceScreen();
        Context context = preference.getContext();
        int vibrationLevel = Vibration.level;

        // Hide the vibration setting on devices without a vibrator.
        if (!Optional.ofNullable((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE))
                .filter(Vibrator::hasVibrator).isPresent()) {
            // This key matches the one VibrateOnScreenshotPreference sets. A null system service
            // and a hasVibrator() result of false both lead here.
            Optional.<androidx.preference.Preference>ofNullable(preference.findPreference("prefVibrateOnScreenshotV2")).ifPresent(preference::removePreference);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions,
        final int[] grantResults) {
        // Ignores the request code and the grant results, and lets permissionHandler continue the
        // request that applyFolderState started.
        permissionHandler.proceed();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar_top);
        toolbar.setTitle(R.string.screenshot);
        toolbar.setNavigationOnClickListener(new SettingsClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 302 is treated as the folder picker's result. Any other code goes to
        // the default handling and returns before the view model is touched.
        if (requestCode != 302) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        folderViewModel.handlePickFolderResult(resultCode, data);
    }

    @Override
    public void applyFolderState(PermissionRequest permissionRequest) {
        // Hands the request to permissionHandler; its later result arrives in
        // onRequestPermissionsResult.
        permissionHandler.start(permissionRequest);
    }

    @Override
    public void showFolderNotSelectedMessage() {
        Context applicationContext = requireContext().getApplicationContext();
        Toast.makeText(applicationContext,
                new StringResourceTextSource(R.string.picked_folder_not_selected_msg).resolve(applicationContext),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void navigateToEnterFolder() {
        // Navigates with this fragment's NavController along the action from this screen to the
        // folder-entry screen.
        new NavControllerWrapper(requireContext(), NavHostFragment.findNavController(this)).navigate(
                R.id.action_screenshotSettingsFragment_to_enterScreenshotFolderFragment);
    }

    @Override
    public void onFolderPicked(File folder) {
        Context applicationContext = requireContext().getApplicationContext();
        Toast.makeText(applicationContext,
                new StringResourceTextSource(R.string.picked_folder_not_selected_msg)
                        .resolve(applicationContext),
                Toast.LENGTH_LONG).show();
    }

    @Override
    public Fragment getLifecycleOwner() {
        return this;
    }

    @Override
    public PickAbsoluteFolderPathViewModel getFolderViewModel() {
        return folderViewModel;
    }

    @Override
    public int getNavigationId() {
        // Identifies this screen's destination in the navigation graph.
        return R.id.screenshotSettingsFragment;
    }

    @Override
    public DeprecatedMarker createViewDependencies() {
        return new ApplicationInitializerHolder(this);
    }

    @Override
    public OwnerProvider createPresenterDependencies() {
        return new FragmentContextProvider(this);
    }

    @Override
    public int getThemeResId() {
        return ThemeResolver.resolveTheme(this);
    }
}
