/*
 * Starts MainActivity with the legacy write permission denied and records, in order, which of two
 * fragments create their views. It expects the permission screen first and then the main screen,
 * and the nav controller to end on the main destination.
 */
package com.tools.screenshot.permission.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen starts on the storage permission screen. From Android 10 the app writes through
 * the media store, so the screen finds storage access in place (even with the legacy write
 * permission denied) and goes straight on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class RequestStoragePermissionFragmentTest {

    @Test
    public void permissionScreenPassesOnToTheMainScreenUnderScopedStorage() {
        // With write access denied, reaching the main screen shows it is not gated on that
        // permission.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        List<Class<?>> shown = new ArrayList<>();
        // Registered before setup so that creation is seen from the start; true also covers
        // fragments nested in child managers, such as those inside the nav host.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                        if (f instanceof RequestStoragePermissionFragment || f instanceof MainFragment) {
                            shown.add(f.getClass());
                        }
                    }
                }, true);

        MainActivity activity = controller.setup().get();
        // Navigation onward may be posted, so the looper is drained before the order is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two entries: the permission screen once, then the main screen, with no repeat.
        assertEquals(List.of(RequestStoragePermissionFragment.class, MainFragment.class), shown);
        NavController navController = Navigation.findNavController(activity, R.id.fragment_container_main_activity);
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());
    }
}
