/*
 * Contract that countdown actions call back into to set the label or hide the countdown.
 */
package app.countdown.ui;

import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreferenceViewModel;

public interface CountdownPresenter {
    CountdownDurationPreferenceViewModel getViewModel();
    void setLabel(String label);
    void hideCountdown();
}
