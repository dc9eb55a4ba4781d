package com.tools.screenshot.home;

import static org.junit.Assert.assertEquals;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.tools.screenshot.HostApp;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the program's start, the home tab's settings cards open the screenshot and recorder settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class HomeSettingsCardTest {

    @Test
    public void settingsCardsOpenTheirSettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeCaptureFabTest.settle();
        NavController tabs = Navigation.findNavController(activity, R.id.fragment_container_main_fragment);

        activity.findViewById(R.id.card_settings).performClick();
        HomeCaptureFabTest.settle();
        assertEquals(R.id.screenshotSettingsFragment, tabs.getCurrentDestination().getId());

        tabs.popBackStack();
        HomeCaptureFabTest.settle();
        activity.findViewById(R.id.card_recorder_settings).performClick();
        HomeCaptureFabTest.settle();
        assertEquals(R.id.screenRecorderSettingsFragment2, tabs.getCurrentDestination().getId());
    }
}
