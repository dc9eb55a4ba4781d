/*
 * Keeps the frames list the fragment's adapter is built from and the frame source for one video,
 * and reaches its observers only through actions posted to the main thread. setSource reads the
 * video in the background; getFrameAt announces a new frame item at once and fetches it in the
 * background. The retriever is released when the view model is cleared.
 */
package com.tools.screenshot.editor.video.frameExtractor;

import android.graphics.Bitmap;
import android.net.Uri;

import bolts.Task;

import app.media.metadata.FrameRetriever;
import app.lifecycle2.ObservableViewModel;
import app.lifecycle2.ResultForwarder;
import app.recycler.click.RecyclerItem;
import app.editor.video.frame.ui.DefaultFrameSource;
import app.screenshot.core.editor.video.frames.FrameAddedAction;
import app.screenshot.core.editor.video.frames.FrameFetchCallback;
import app.screenshot.core.editor.video.frames.FrameFetchTask;
import app.editor.video.frame.ui.FrameItem;
import app.editor.video.frame.ui.FrameSource;
import app.screenshot.core.editor.video.frames.FrameSourceTask;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoFrameExtractorViewModel extends ObservableViewModel implements FrameRetriever {

  public final FrameSource frameSource;
  public final List<RecyclerItem> frames = new ArrayList<>();

  /** The screens observing this model; an action given to them is delivered on the main thread. */
  public final Observers observers = new Observers();

  /**
   * Posts each action to the observers registered through observe. Each is set in its own main-thread
   * message: postValue would drop an action still pending when the next one is posted.
   */
  public class Observers {
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public void forEach(app.lifecycle2.ValueCallback<?> action) {
      // LiveData.setValue must run on the main thread; the Handler delivers the posted actions
      // there in posting order.
      mainHandler.post(() -> callbackLiveData.setValue(action));
    }
  }

  public VideoFrameExtractorViewModel(FrameSource frameSource) {
    this.frameSource = frameSource;
  }

  @Override
  public void setSource(Uri source) {
    // Returns at once; FrameSourceTask runs on the Bolts background pool and ResultForwarder
    // handles its result.
    Task.callInBackground(new FrameSourceTask(this, source))
      .continueWith(new ResultForwarder(this));
  }

  @Override
  public void release() {
    // Any Throwable, from the cast or from release, is logged and swallowed so onCleared finishes.
    try {
      ((DefaultFrameSource) frameSource).retriever.release();
    } catch (Throwable e) {
      timber.log.Timber.e(e);
    }
  }

  @Override
  public void onCleared() {
    // Runs only when the owner is gone for good, not on configuration changes.
    release();
  }

  @Override
  public Optional<Bitmap> getFrameAt(long positionMs, TimeUnit timeUnit) {
    FrameItem frameItem = new FrameItem(positionMs, timeUnit);
    FrameAddedAction frameAddedAction = new FrameAddedAction(
      frameItem
    );
    // The item is announced before its fetch starts, and the same FrameItem goes to
    // FrameFetchCallback.
    observers.forEach(frameAddedAction);

    Task.callInBackground(new FrameFetchTask(this, positionMs, timeUnit))
      .continueWith(new FrameFetchCallback(this, frameItem));
    // Always empty; the fetched result goes to FrameFetchCallback, not to the caller.
    return Optional.empty();
  }
}
