/*
 * Connects a Player's callbacks to the view model's view state machinery. Each
 * Player.PlayerListener callback may arrive on any thread, so it is wrapped in a small runnable
 * and posted to a main-looper handler, and that runnable then acts on this view model on the UI
 * thread. Loading runs GetStateCallable on the inherited executor through a bolts Task, and
 * PlayableMediaHandler receives the finished task. The two Stream wrappers publish with postValue,
 * which LiveData accepts from any thread.
 */
package ab.android.media.player.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import app.mvi.Event;
import app.mvi.ViewStateHandler;
import app.mvi.ViewStateViewModel;
import app.player.Player;
import app.player.ui.GetStateCallable;
import app.player.ui.NotifyCompletedRunnable;
import app.player.ui.PlayableMediaHandler;
import app.player.ui.PlayerView;
import app.player.ui.PlayerViewState;
import app.player.ui.SeekRunnable;
import app.player.ui.SeekToRunnable;
import app.player.ui.SetFlagRunnable;

import bolts.Task;

/**
 * The player screen's view model: it loads the media as view state and passes the player's
 * callbacks to the view as actions on the main thread.
 */
public class MediaPlayerViewModel extends ViewStateViewModel<PlayerViewState, PlayerView> implements Player.PlayerListener {

    /** Seek positions shown to the view are rounded to this step. */
    public static final int SEEK_STEP_MILLIS = 1000;

    /**
     * Bound to the main looper, so every runnable posted below runs on the UI thread, in the order
     * posted, whatever thread the player calls back on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The view state stream, posted from any thread. */
    public final Stream viewState = new Stream(super.viewState);

    /** The one-shot action stream, posted from any thread. */
    public final Stream viewActions = new Stream(viewAction);

    /** Loads the media the event names in the background and publishes it. */
    @Override
    public void onLoadViewState(Event event) {
        // Task.call runs the callable on executor; continueWith then hands the completed task,
        // whether it holds a result or a failure, to PlayableMediaHandler, which is given this
        // view model.
        Task.call(new GetStateCallable(event), executor).continueWith(new PlayableMediaHandler(this));
    }

    /** Moves the view to a position the user chose, without rounding. */
    public void seekTo(long millis) {
        handler.post(new SeekToRunnable(this, millis));
    }

    @Override
    public void onPlaybackCompleted() {
        handler.post(new NotifyCompletedRunnable(this));
    }

    /** The duration reaches the view through SeekToRunnable's action, on the main thread. */
    @Override
    public void onDurationKnown(long millis) {
        handler.post(new SeekToRunnable(this, millis));
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        // Posting through the same handler keeps the playing flag ordered after any seek or
        // completion posted before it.
        handler.post(new SetFlagRunnable(this, playing));
    }

    @Override
    public void seek(long millis) {
        handler.post(new SeekRunnable(this, millis));
    }

    /** Posts values to a live data from any thread. */
    public static final class Stream {
        public final MutableLiveData target;

        /**
         * The target is fixed at construction, so each Stream always feeds the one live data it
         * was built around.
         */
        public Stream(MutableLiveData target) {
            this.target = target;
        }

        public void post(Object value) {
            // postValue hands the value over to the main thread; if several values are posted
            // before that runs, only the last one is delivered.
            target.postValue(value);
        }
    }
}
