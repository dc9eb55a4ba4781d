/*
 * Wraps each value it receives in Lce.loaded and sets it at once on the emitter's LiveData;
 * ResultEmitter.onResult uses it.
 */
package e.a.a.c.data.livedata;

import app.result.Lce;

import java.util.function.Consumer;

public final class PostValueConsumer implements Consumer {

  public final ResultEmitter emitter;

  public PostValueConsumer(final ResultEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void accept(final Object value) {
    this.emitter.liveData.setValue(Lce.loaded(value));
  }
}
