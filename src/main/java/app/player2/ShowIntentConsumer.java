/*
 * Receives an Intent and posts it as a StartIntentAction to the view model's action stream;
 * binding that action makes the player fragment launch the Intent through its navigator.
 */
package app.player2;

import android.content.Intent;

import app.mvi.ViewStateViewModel;

import com.tools.screenshot.player.VideoPlayerViewModel;

import java.util.function.Consumer;

public final class ShowIntentConsumer implements Consumer {
    public final VideoPlayerViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        ViewStateViewModel viewModel = this.viewModel;
        Intent intent = (Intent) obj;
        viewModel.viewAction.postValue(new StartIntentAction(intent));
    }

    public ShowIntentConsumer(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
