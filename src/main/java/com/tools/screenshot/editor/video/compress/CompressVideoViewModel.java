package com.tools.screenshot.editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;
import app.lifecycle2.ObservableViewModel;

import bolts.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the compression state and the started flag across configuration changes. All results are
 * reported as events through callbackLiveData.
 */
public class CompressVideoViewModel extends ObservableViewModel implements CompressVideoEvents {
	
   public VideoState state;
   public VideoProgressListener progressListener = new VideoProgressListener();

   /**
    * Set once by compress and never reset here, so only one compression can run per view model.
    */
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final CompressVideoEvents events;
   
   public CompressVideoViewModel(CompressVideoEvents events) {
     this.events = events;
   }
  
   /**
    * Drops the progress listener when the view model is cleared, so later progress is not
    * forwarded through it.
    */
   @Override
   public void onCleared() {
      progressListener = null;
   }
   
   /**
    * Starts loading only while no state is held. The result arrives through LoadVideoResult, so
    * the return value is always null.
    */
   @Override
   public VideoState loadVideo(Uri uri) {
      if (state == null) {
        Task.callInBackground(new LoadVideoTask(this, uri))
            .continueWith(new LoadVideoResult(this));
      }
      return null;
   }

   @Override
   public Uri compress(VideoInfo info, CompressQuality quality, CompressResolution resolution, CompressionProgressListener listener) {
      // getAndSet makes the check and the claim one atomic step, so two quick taps start only one
      // task.
      if (!started.getAndSet(true)) {
         callbackLiveData.postValue(new CompressStartedEvent());
         Task.callInBackground(new CompressTask(this, info, quality, resolution, listener))
            .continueWith(new CompressResult(this));
      }
      // The output Uri is delivered through CompressResult, not returned here.
      return null;
   }
   
   private class VideoProgressListener implements CompressionProgressListener {
       @Override
       public void onProgress(float progress) {
          // Progress may be reported off the main thread, so it is posted with r rather than set
          // directly.
          callbackLiveData.postValue(new ProgressEvent(progress));
       }
   }
}
