package e.a.a.c.f.remoteconfig;

import android.app.Application;
import android.util.Log;

import app.cache.config.AppConfig;
import app.cache.config.AppConfigListener;
import app.cache.crash.CustomKeySetter;

import e.g.b.b.e.a.m90;
import e.g.b.b.g.i_2;
import e.g.d.g_2;
import e.g.d.x.f_2;
import e.g.d.x.l_2;
import e.g.d.x.r;
import e.g.d.x.s;
import e.g.d.x.t;
import e.g.d.x.u.k_2;
import e.g.d.x.u.q;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote config backed by Firebase; init must run before any getter or reset, or they throw
 * IllegalStateException.
 */
public class FirebaseRemoteConfigProvider implements AppConfig {

  public l_2 firebaseRemoteConfig = null;

  /**
   * Applies defaults and fetch settings only when the init task succeeded; on failure it just logs
   * the task and does nothing more.
   */
  void ensureInitialized(final i_2 fetchTask,
      final AppConfigListener listener) {
    c.d0.f_2.E(fetchTask, "ensureInitialized");
    if (fetchTask.m()) {
      // The cast fails unless the listener given to setListener is a FetchSettings.
      final FetchSettings settings = (FetchSettings) listener;
      final l_2 firebaseRemoteConfig =
          this.firebaseRemoteConfig;
      final Map<String, Object> defaults = settings.defaults;
      Objects.requireNonNull(firebaseRemoteConfig);
      final HashMap defaultsCopy = new HashMap();
      // Every default is turned into a String: byte arrays are decoded with the platform charset,
      // other values use toString. A null value throws NullPointerException.
      for (Map.Entry<String, Object> entry : defaults.entrySet()) {
        if (entry.getValue() instanceof byte[]) {
          defaultsCopy.put(entry.getKey(), new String((byte[]) entry.getValue()));
        } else {
          defaultsCopy.put(entry.getKey(), entry.getValue().toString());
        }
      }
      i_2 setDefaultsTask;
      try {
        setDefaultsTask = firebaseRemoteConfig.e_3.c((new k_2(new JSONObject(defaultsCopy),
            k_2.a, new JSONArray(), new JSONObject()))).n(e.g.d.x.c_2.a);
      } catch (final JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        setDefaultsTask = m90.e(null);
      }
      setDefaultsTask.b(new CustomKeySetter("setDefaultsAsync"));
      final l_2 firebaseRemoteConfig2 = this.firebaseRemoteConfig;
      final r.b_2 bPlus = new r.b_2();
      // The minimum fetch interval from FetchSettings controls how often a later fetch may reach
      // the server.
      bPlus.a(settings.minimumFetchInterval);
      final r configSettings = new r(bPlus, null);
      final i_2 setConfigSettingsTask = m90
          .c(firebaseRemoteConfig2.b, new e.g.d.x.a_2(firebaseRemoteConfig2, configSettings));
      setConfigSettingsTask.b(new CustomKeySetter("setConfigSettingsAsync"));
    }
  }

  @Override
  public void init(final Application app) {
    g_2.e(app);
    final g_2 firebaseApp = g_2.b();
    firebaseApp.a();
    final t remoteConfigComponent = (t) firebaseApp.g.a(t.class);
    this.firebaseRemoteConfig = remoteConfigComponent.b("firebase");
  }

  @Override
  public void setListener(final AppConfigListener listener) {
    // Unlike the getters this does no null check, so calling it before init throws
    // NullPointerException.
    final l_2 firebaseRemoteConfig = this.firebaseRemoteConfig;
    final i_2 configTask = firebaseRemoteConfig.d.b();
    final i_2 defaultsTask = firebaseRemoteConfig.e_3.b();
    final i_2 cachedConfigTask = firebaseRemoteConfig.c.b();
    final i_2 infoTask = m90
        .c(firebaseRemoteConfig.b, () -> firebaseRemoteConfig.c());
    final i_2 idTask = firebaseRemoteConfig.i
        .getId();
    final i_2 tokenTask = firebaseRemoteConfig.i.a(false);
    final i_2 allTasks = m90
        .g(configTask, defaultsTask, cachedConfigTask, infoTask, idTask, tokenTask);
    final Executor executor = firebaseRemoteConfig.b;
    final f_2 continuation = new f_2(infoTask);
    final i_2 initTask = allTasks.g(executor, continuation);
    initTask.b(new DefaultsSetter(this, listener));
  }

  @Override
  public String getString(final String key) {
    final String value = ((q) this.getConfigValue(key)).b();
    n.a.a_2.d.a("key=%s value=%s", key, value);
    return value;
  }

  @Override
  public long getLongValue(final String key) {
    return ((q) this.getConfigValue(key)).c();
  }

  @Override
  public void reset() {
    final l_2 firebaseRemoteConfig = (l_2) Optional
        .ofNullable(this.firebaseRemoteConfig).orElseThrow(NotInitializedSupplier.instance);
    final i_2 fetch = firebaseRemoteConfig.a();
    fetch.b(FetchAndActivateListener.instance);
  }

  public final s getConfigValue(final String key) {
    final l_2 firebaseRemoteConfig = (l_2)
        Optional.ofNullable(this.firebaseRemoteConfig).orElseThrow(NotInitializedSupplier.instance);
    return firebaseRemoteConfig.g.c(key);
  }
}
