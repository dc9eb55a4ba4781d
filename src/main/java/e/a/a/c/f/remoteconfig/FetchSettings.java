/*
 * Carries the minimum fetch interval in seconds and the map of default values that
 * ensureInitialized applies once the setup task succeeds.
 */
package e.a.a.c.f.remoteconfig;

import app.cache.config.AppConfigListener;

import java.util.Map;

public class FetchSettings implements AppConfigListener {

  public final long minimumFetchInterval;
  public final Map<String, Object> defaults;

  public FetchSettings(final long minimumFetchInterval, final Map<String, Object> defaults) {
    this.minimumFetchInterval = minimumFetchInterval;
    this.defaults = defaults;
  }
}
