/*
 * Receives an Intent and posts it to the view model's action stream wrapped in LaunchIntentAction,
 * so the fragment launches it through its navigator when the action is bound.
 */
package app.player2;

import android.content.Intent;

import app.mvi.ViewStateViewModel;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Consumer;

public final class PlayIntentConsumer implements Consumer {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ViewStateViewModel viewModel = this.viewModel;
        Intent intent = (Intent) obj;
        viewModel.viewAction.postValue(new LaunchIntentAction(intent));
    }

    public PlayIntentConsumer(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
