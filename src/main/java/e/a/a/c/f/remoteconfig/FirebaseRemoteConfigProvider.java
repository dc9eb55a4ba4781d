/*
 * Implements AppConfig over Firebase Remote Config. init must run first: it initializes the
 * Firebase app and stores a FirebaseRemoteConfig taken from its component runtime, and getString,
 * getLongValue and reset throw IllegalStateException until it has. setListener waits for the
 * config caches, the info lookup and the installation id and token, then calls ensureInitialized
 * through DefaultsSetter. On success that stores the defaults as strings and applies the minimum
 * fetch interval.
 */
package e.a.a.c.f.remoteconfig;

import android.app.Application;
import android.util.Log;

import app.cache.config.AppConfig;
import app.cache.config.AppConfigListener;
import app.cache.crash.CustomKeySetter;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import e.g.d.x.f_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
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
import app.media2.AppHelper;

public class FirebaseRemoteConfigProvider implements AppConfig {

  /**
   * Null until init runs; getConfigValue and reset check it, and ensureInitialized requires it to
   * be set.
   */
  public FirebaseRemoteConfig firebaseRemoteConfig = null;

  /**
   * The listener is cast to FetchSettings without a check, so any other AppConfigListener throws
   * ClassCastException; a failed task skips all the work.
   */
  void ensureInitialized(final Task fetchTask,
      final AppConfigListener listener) {
    AppHelper.logTaskResult(fetchTask, "ensureInitialized");
    if (fetchTask.isSuccessful()) {
      final FetchSettings settings = (FetchSettings) listener;
      final FirebaseRemoteConfig firebaseRemoteConfig =
          this.firebaseRemoteConfig;
      final Map<String, Object> defaults = settings.defaults;
      Objects.requireNonNull(firebaseRemoteConfig);
      // Every default is stored as a String: byte arrays are decoded with the platform charset and
      // other values go through toString, so a Long 3600 becomes "3600".
      final HashMap defaultsCopy = new HashMap();
      for (Map.Entry<String, Object> entry : defaults.entrySet()) {
        if (entry.getValue() instanceof byte[]) {
          defaultsCopy.put(entry.getKey(), new String((byte[]) entry.getValue()));
        } else {
          defaultsCopy.put(entry.getKey(), entry.getValue().toString());
        }
      }
      Task setDefaultsTask;
      // If the map cannot become JSON the error is logged and an already completed task with a
      // null result is used, so the listener below still gets attached and fires.
      try {
        setDefaultsTask = firebaseRemoteConfig.defaultConfigsCache.put((new k_2(new JSONObject(defaultsCopy),
            k_2.a, new JSONArray(), new JSONObject()))).onSuccessTask(e.g.d.x.c_2.a);
      } catch (final JSONException e) {
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        setDefaultsTask = Tasks.forResult(null);
      }
      setDefaultsTask.addOnCompleteListener(new CustomKeySetter("setDefaultsAsync"));
      final FirebaseRemoteConfig firebaseRemoteConfig2 = this.firebaseRemoteConfig;
      // Settings carry only the minimum fetch interval from FetchSettings and are applied by a
      // call submitted to the Remote Config executor.
      final FirebaseRemoteConfigSettings.Builder bPlus = new FirebaseRemoteConfigSettings.Builder();
      bPlus.setMinimumFetchIntervalInSeconds(settings.minimumFetchInterval);
      final FirebaseRemoteConfigSettings configSettings = bPlus.build();
      final Task setConfigSettingsTask = Tasks
          .call(firebaseRemoteConfig2.executor, new e.g.d.x.a_2(firebaseRemoteConfig2, configSettings));
      setConfigSettingsTask.addOnCompleteListener(new CustomKeySetter("setConfigSettingsAsync"));
    }
  }

  @Override
  public void init(final Application app) {
    FirebaseApp.initializeApp(app);
    final FirebaseApp firebaseApp = FirebaseApp.getInstance();
    firebaseApp.checkNotDeleted();
    final t remoteConfigComponent = (t) firebaseApp.componentRuntime.get(t.class);
    this.firebaseRemoteConfig = remoteConfigComponent.b("firebase");
  }

  @Override
  public void setListener(final AppConfigListener listener) {
    final FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfig;
    // Starts reads of the three config caches, the info lookup and the installation id and token;
    // whenAllComplete settles once all six finish, whether or not each succeeded.
    final Task configTask = firebaseRemoteConfig.activatedConfigsCache.get();
    final Task defaultsTask = firebaseRemoteConfig.defaultConfigsCache.get();
    final Task cachedConfigTask = firebaseRemoteConfig.fetchedConfigsCache.get();
    final Task infoTask = Tasks
        .call(firebaseRemoteConfig.executor, () -> firebaseRemoteConfig.getInfo());
    final Task idTask = firebaseRemoteConfig.firebaseInstallations
        .getId();
    final Task tokenTask = firebaseRemoteConfig.firebaseInstallations.getToken(false);
    final Task allTasks = Tasks
        .whenAllComplete(configTask, defaultsTask, cachedConfigTask, infoTask, idTask, tokenTask);
    final Executor executor = firebaseRemoteConfig.executor;
    final f_2 continuation = new f_2(infoTask);
    // The continuation runs on the Remote Config executor, and its finished task reaches
    // ensureInitialized with the given listener through DefaultsSetter.
    final Task initTask = allTasks.continueWith(executor, continuation);
    initTask.addOnCompleteListener(new DefaultsSetter(this, listener));
  }

  @Override
  public String getString(final String key) {
    final String value = ((q) this.getConfigValue(key)).asString();
    timber.log.Timber.d("key=%s value=%s", key, value);
    return value;
  }

  @Override
  public long getLongValue(final String key) {
    return ((q) this.getConfigValue(key)).asLong();
  }

  @Override
  public void reset() {
    // Throws IllegalStateException before init; the fetch outcome is only logged, never checked.
    final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) Optional
        .ofNullable(this.firebaseRemoteConfig).orElseThrow(NotInitializedSupplier.instance);
    final Task fetch = firebaseRemoteConfig.fetchAndActivate();
    fetch.addOnCompleteListener(FetchAndActivateListener.instance);
  }

  public final FirebaseRemoteConfigValue getConfigValue(final String key) {
    // Shared lookup behind getString and getLongValue, failing the same way as reset before init.
    final FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig)
        Optional.ofNullable(this.firebaseRemoteConfig).orElseThrow(NotInitializedSupplier.instance);
    return firebaseRemoteConfig.getHandler.getValue(key);
  }
}
