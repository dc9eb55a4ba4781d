/*
 * Shared stateless completion listener for the fetchAndActivate task that reset starts; it only
 * hands the finished task to AppHelper.logTaskResult under that name.
 */
package e.a.a.c.f.remoteconfig;

import app.media2.AppHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FetchAndActivateListener implements OnCompleteListener {

  public static final FetchAndActivateListener instance = new FetchAndActivateListener();

  @Override
  public final void onComplete(final Task task) {
    AppHelper.logTaskResult(task, "fetchAndActivate");
  }
}
