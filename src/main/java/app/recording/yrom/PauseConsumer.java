/*
 * Singleton that calls suspend on the t member of a w. YromScreenRecorder.onPause applies it.
 */
package app.recording.yrom;

import java.util.function.Consumer;

import j.a.a.w;

public final class PauseConsumer implements Consumer<w> {
  public static final PauseConsumer INSTANCE = new PauseConsumer();

  @Override public void accept(w r) {
    r.t.suspend();
  }

}
