package e.a.a.c.f.remoteconfig;

import c.d0.f_2;

import e.g.b.b.g.d_2;
import e.g.b.b.g.i_2;

/**
 * Completion callback for fetchAndActivate in reset(); it passes the finished task on with that
 * label.
 */
public final class FetchAndActivateListener implements d_2 {

  public static final FetchAndActivateListener instance = new FetchAndActivateListener();

  @Override
  public final void a(final i_2 task) {
    f_2.E(task, "fetchAndActivate");
  }
}
