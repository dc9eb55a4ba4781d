package e.a.a.c.f.remoteconfig;

import app.cache.config.AppConfigListener;

import e.g.b.b.g.d_2;
import e.g.b.b.g.i_2;

/**
 * Runs after the init tasks from setListener finish and passes the listener on to
 * ensureInitialized.
 */
public final class DefaultsSetter implements d_2 {

  public final FirebaseRemoteConfigProvider remoteConfig;
  public final AppConfigListener settings;

  @Override
  public final void a(final i_2 task) {
    this.remoteConfig.ensureInitialized(task, this.settings);
  }

  public DefaultsSetter(final FirebaseRemoteConfigProvider remoteConfig,
      final AppConfigListener settings) {
    this.remoteConfig = remoteConfig;
    this.settings = settings;
  }
}
