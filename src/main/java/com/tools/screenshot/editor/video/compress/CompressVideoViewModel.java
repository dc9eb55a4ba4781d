package com.tools.screenshot.editor.video.compress;

import android.net.Uri;

import app.media.transcode.compress.CompressionProgressListener;
import app.lifecycle2.ObservableViewModel;

import bolts.Task;

import editor.video.compress.CompressCallable;
import editor.video.compress.CompressResult;
import editor.video.compress.LoadOptionsCallback;
import editor.video.compress.LoadVideoCallable;
import editor.video.compress.OriginalVideoMetadata;
import editor.video.compress.ResetCallback;
import editor.video.compress.SetProgressAction;
import editor.video.compress.TargetVideoQuality;
import editor.video.compress.TargetVideoResolution;
import editor.video.compress.VideoCompressor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds the compression state and the started flag across configuration changes. All results are
 * reported as events through callbackLiveData.
 */
public class CompressVideoViewModel extends ObservableViewModel implements CompressVideoEvents {
	
   public CompressResult mediaState;
   public VideoProgressListener progressListener = new VideoProgressListener();

   /**
    * Set once by compress and never reset here, so only one compression can run per view model.
    */
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final VideoCompressor events;

   /** The custom quality's percentage of the source bit rate, as the slider last set it. */
   public int customQualityPercent;
   
   public CompressVideoViewModel(VideoCompressor events) {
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
   public CompressResult loadVideo(Uri uri) {
      if (mediaState == null) {
        Task.callInBackground(new LoadVideoCallable(this, uri))
            .continueWith(new LoadOptionsCallback(this));
      }
      return null;
   }

   @Override
   public Uri compress(OriginalVideoMetadata info, TargetVideoQuality quality, TargetVideoResolution resolution, CompressionProgressListener listener) {
      // getAndSet makes the check and the claim one atomic step, so two quick taps start only one
      // task.
      if (!started.getAndSet(true)) {
         callbackLiveData.postValue(new CompressStartedEvent());
         Task.callInBackground(new CompressCallable(this, info, resolution, quality, listener))
            .continueWith(new ResetCallback(this));
      }
      // The output Uri is delivered through CompressResult, not returned here.
      return null;
   }
   
   /** Same as compress, with the arguments in the order the start button's consumer passes them. */
   public Uri startCompression(OriginalVideoMetadata info, TargetVideoResolution resolution, TargetVideoQuality quality,
         CompressionProgressListener listener) {
      return compress(info, quality, resolution, listener);
   }

   /** The result stream under the name the load callback posts to. */
   public final Poster<app.lifecycle2.ResultListener> resultEvents = new Poster<>(resultLiveData);

   /** The callback stream under the name the load and compress callbacks post to. */
   public final Poster<app.lifecycle2.ValueCallback> actionEvents = new Poster<>(callbackLiveData);

   /** Posts values to one stream from any thread. */
   public static final class Poster<T> {
      public final androidx.lifecycle.MutableLiveData<T> liveData;

      Poster(androidx.lifecycle.MutableLiveData<T> liveData) {
         this.liveData = liveData;
      }

      /** Posts the value, delivered on the main thread. */
      public void post(T value) {
         liveData.postValue(value);
      }
   }

   private class VideoProgressListener implements CompressionProgressListener {
       @Override
       public void onProgress(float progress) {
          // Progress may be reported off the main thread, so it is posted with r rather than set
          // directly.
          callbackLiveData.postValue(new SetProgressAction(progress));
       }
   }
}
