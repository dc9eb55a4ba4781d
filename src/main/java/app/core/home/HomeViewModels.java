/*
 * Builds the home screen's view models by hand. providers maps each view model's class name to a
 * provider that constructs it from the application. HomeViewModel gets its collaborators from
 * homeViewModel, HomeViewModelV2 is built from the default shared preferences, and
 * AppUpdateHandlerViewModel receives an update handler after construction. Nothing is cached, so
 * each provider call builds a new view model and new collaborators.
 */
package app.core.home;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.preference.PreferenceManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.tools.screenshot.home.HomeViewModel;
import com.tools.screenshot.home.HomeViewModelV2;
import com.tools.screenshot.permission.overlay.WheelieOverlayPermission;
import com.tools.screenshot.service.CaptureServiceRunStatusPreference;
import com.tools.screenshot.trigger.PreferenceFloatingButton;
import com.tools.screenshot.update.ui.AppUpdateHandlerViewModel;
import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateHandler;
import com.zaltaza.android.wheelie.appUpdate.playStore.PlayStoreAppUpdateRequestor;
import com.zaltaza.android.wheelie.mayI.ManageOverlayPermissionRequestor;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.core.data.AdRepository;
import app.core.data.CaptureServiceToggle;
import app.core.notification.StickyNotificationPresenter;
import app.media2.AppHelper;
import app.prefs.PrefsStore;
import app.repository.CaptureServiceRouter;
import app.update.play.PlayStoreUpdateLauncher;
import app.service.capture.PreferenceStore;

/**
 * The home screen's view models with what they are built from: the overlay permission, the floating
 * button and sticky notification preferences, the capture service's run status and analytics; and
 * the update view model with the Play Store's update check and flows.
 */
public final class HomeViewModels {

    private HomeViewModels() {
    }

    /**
     * Keys are fully qualified class names, so a lookup must use getName of the same class. The
     * lambdas capture the application and defer all construction until get is called.
     */
    public static Map<String, Provider<ViewModel>> providers(Application application) {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(HomeViewModel.class.getName(), () -> homeViewModel(application));
        map.put(HomeViewModelV2.class.getName(), () -> {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
            return new HomeViewModelV2(new CaptureServiceRouter(preferences), new PreferenceStore(preferences, application));
        });
        map.put(AppUpdateHandlerViewModel.class.getName(), () -> {
            AppUpdateHandlerViewModel viewModel = new AppUpdateHandlerViewModel();
            // The launcher is assigned after the no-argument constructor runs, so it is still null
            // while that constructor executes.
            viewModel.updateLauncher = updateHandler(AppUpdateManagerFactory.create(application));
            return viewModel;
        });
        return map;
    }

    /** The store's update check and its update flows, both on one manager. */
    public static PlayStoreAppUpdateHandler updateHandler(AppUpdateManager manager) {
        // The launcher and the requestor share the manager passed in, so update checks and update
        // flows act on one manager instance.
        return new PlayStoreAppUpdateHandler(new PlayStoreUpdateLauncher(manager), new PlayStoreAppUpdateRequestor(manager));
    }

    public static HomeViewModel homeViewModel(Application application) {
        // One PrefsStore backs both the sticky notification presenter and the capture service's
        // run status, while the floating button reads the default shared preferences.
        PrefsStore prefs = PrefsStore.get(application);
        // The ad repository is an empty anonymous implementation, and AppHelper.logEventName is
        // passed as a method reference for analytics.
        return new HomeViewModel(
                new WheelieOverlayPermission(application, new ManageOverlayPermissionRequestor()),
                new PreferenceFloatingButton(PreferenceManager.getDefaultSharedPreferences(application)),
                new StickyNotificationPresenter(prefs),
                application,
                new AdRepository() { },
                new CaptureServiceToggle(application, new CaptureServiceRunStatusPreference(prefs)),
                AppHelper::logEventName);
    }
}
