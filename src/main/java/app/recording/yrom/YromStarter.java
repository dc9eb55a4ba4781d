/*
 * Singleton used by both onStop and cancel. It sets j_3 to true, then calls n() if k is false,
 * otherwise q(false).
 */
package app.recording.yrom;

import java.util.function.Consumer;

import j.a.a.w;

public final class YromStarter implements Consumer<w> {
  public static final YromStarter INSTANCE = new YromStarter();

  @Override public void accept(w r) {
    r.j_3.set(true);
    if (!r.k.get()) {
      r.n();
    } else {
      r.q(false);
    }
  }

}
