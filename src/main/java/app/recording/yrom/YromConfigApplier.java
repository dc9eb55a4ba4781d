/*
 * Gives a RecorderListener the output location from the config of the YromScreenRecorder that owns
 * the given Listener. The location is read on each call, not at construction.
 */
package app.recording.yrom;

import app.screenrecord.RecorderListener;

import java.util.function.Consumer;

public final class YromConfigApplier implements Consumer<RecorderListener> {
  public final YromScreenRecorder.Listener owner;

  public YromConfigApplier(YromScreenRecorder.Listener owner) {
    this.owner = owner;
  }

  @Override public void accept(RecorderListener listener) {
    listener.onLocationChosen(this.owner.getEnclosing().config.config.location);
  }

}
