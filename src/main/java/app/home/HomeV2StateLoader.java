/*
 * Builds a fresh HomeViewStateV2 on each call, so it can run as a Callable: the auto-start flag
 * comes from shared preferences and the FAB state from whether the router is recording.
 */
package app.home;

import app.service.capture.PreferenceStore;

import com.tools.screenshot.home.HomeViewModelV2;

import java.util.concurrent.Callable;

public final class HomeV2StateLoader implements Callable {
    public final HomeViewModelV2 viewModelV2;

    public HomeV2StateLoader(HomeViewModelV2 homeViewModelV2) {
        this.viewModelV2 = homeViewModelV2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HomeViewModelV2 viewModelV2 = this.viewModelV2;
        HomeViewStateV2 homeViewStateV2 = new HomeViewStateV2();
        // A missing prefAutoStartWithDevice key reads as false.
        homeViewStateV2.autoStartEnabled = ((PreferenceStore) viewModelV2.preferences).sharedPreferences
                .getBoolean("prefAutoStartWithDevice", false);
        // Only the two fixed states are chosen here; RecordingFabStateSetter builds the variant
        // labelled with a duration.
        homeViewStateV2.fabViewState =
                viewModelV2.router.isRecording() ? FabViewState.STOP_STATE : FabViewState.START_STATE;
        return homeViewStateV2;
    }
}
