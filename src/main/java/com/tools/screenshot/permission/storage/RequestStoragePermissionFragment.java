/*
 * Screen shown while storage permission is missing: it shows a rationale with exit and grant
 * buttons and moves to the main screen once the permission is found granted. onCreate gives the
 * injected PermissionRequestor this fragment as its host and registers a launcher whose result
 * goes to StoragePermissionResultCallback. When PermissionResultListener gets a result, a grant
 * navigates to the main fragment, and a denial that was already permanent before the request opens
 * the app's settings screen through that launcher. The view binding lives only from onCreateView
 * to onDestroyView.
 */
package com.tools.screenshot.permission.storage;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.core.storage.DismissClickListener;
import app.core.storage.RequestStoragePermissionClickListener;
import app.core.storage.StoragePermissionResultCallback;
import app.intent.contract.IntentPassthroughContract;
import app.ui.theme.ToolbarTinter;
import app.lifecycle.FragmentHost;
import app.shared.android.core.permission.PermissionRequestor;
import app.permission2.SinglePermissionGrantResult;
import app.navigation2.NavControllerWrapper;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentRequestStoragePermissionBinding;
import app.home.DurationFormatter;

import javax.inject.Inject;
import app.media2.AppHelper;

public class RequestStoragePermissionFragment extends Hilt_RequestStoragePermissionFragment {

    public ActivityResultLauncher<Intent> permissionLauncher;

    /**
     * Created with the fragment; it reads permissionLauncher from the enclosing instance, so it
     * relies on onCreate having already set that field.
     */
    public final PermissionResultListener permissionListener = new PermissionResultListener();

    @Inject
    public PermissionRequestor permissionManager;

    public FragmentRequestStoragePermissionBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarTinter.DEFAULT.applySecondaryTint(this);
        permissionManager.setHost(new FragmentHost(this));
        // registerForActivityResult has to be called while the fragment is being created, before
        // it is started, so the launcher is registered here and not from a click.
        permissionLauncher = registerForActivityResult(IntentPassthroughContract.INSTANCE, new StoragePermissionResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRequestStoragePermissionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding, which holds the view tree, does not outlive the
        // view; onViewCreated is its only reader here.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppCompatImageView screenPermImg = binding.getRoot().findViewById(R.id.screen_critical_perm_image);
        // Resolves the platform darker_gray colour against the current context and applies it as
        // the image's tint.
        screenPermImg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.darker_gray)));
        screenPermImg.setImageResource(R.drawable.ic_baseline_perm_media_24);

        TextView screenPermRationale = binding.getRoot().findViewById(R.id.screen_critical_perm_rationale);
        screenPermRationale.setText(R.string.storage_permission_rationale);

        TextView screenPermBtnExit = binding.getRoot().findViewById(R.id.screen_critical_perm_btn_exit);
        screenPermBtnExit.setText(R.string.exit);
        screenPermBtnExit.setOnClickListener(new DismissClickListener(this));

        TextView screenPermBtnRequest = binding.getRoot().findViewById(R.id.screen_critical_perm_btn_grant_perm);
        screenPermBtnRequest.setText(R.string.grant_permission);
        screenPermBtnRequest.setOnClickListener(new RequestStoragePermissionClickListener(this));

        // Runs on every view creation, so coming back to this screen after granting in settings
        // leaves it at once; the buttons are wired first so the screen still works when the
        // permission is not granted.
        navigateToMainIfGranted();
    }

    public final void navigateToMainIfGranted() {
        if (DurationFormatter.isStoragePermissionGranted(requireContext())) {
            NavControllerWrapper.fromFragment(this).navigate(R.id.action_requestStoragePermissionFragment2_to_mainFragment);
        }
    }

    public class PermissionResultListener implements PermissionRequestor.PermissionResultCallback {

        @Override
        public void onResult(@NonNull SinglePermissionGrantResult permissionResult) {
            if (permissionResult.permissionGranted) {
                // get back to the app
                NavControllerWrapper.fromFragment(RequestStoragePermissionFragment.this).navigate(R.id.action_requestStoragePermissionFragment2_to_mainFragment);
            } else if (permissionResult.permissionPermanentlyDeniedBeforeRequest) {
                // Only the case of a denial that was already permanent before the request reaches
                // settings; any other denial does nothing and leaves the rationale showing. The
                // null second argument means default launch options.
                permissionLauncher.launch(AppHelper.appSettingsIntent(requireContext()), null);
            }
        }
    }
}
