/*
 * Completion listener on the remote config setup task: when it fires, it passes the finished task
 * and the stored listener to ensureInitialized, which applies defaults and fetch settings only if
 * that task succeeded.
 */
package e.a.a.c.f.remoteconfig;

import app.cache.config.AppConfigListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DefaultsSetter implements OnCompleteListener {

  public final FirebaseRemoteConfigProvider remoteConfig;
  public final AppConfigListener settings;

  @Override
  public final void onComplete(final Task task) {
    this.remoteConfig.ensureInitialized(task, this.settings);
  }

  public DefaultsSetter(final FirebaseRemoteConfigProvider remoteConfig,
      final AppConfigListener settings) {
    this.remoteConfig = remoteConfig;
    this.settings = settings;
  }
}
