/*
 * Config contract: it is initialised with the Application, read by key as a string or a long, and
 * can be reset.
 */
package app.cache.config;

import android.app.Application;

public interface AppConfig {
	void init(Application application);

	void setListener(AppConfigListener listener);

	String getString(String key);

	long getLongValue(String key);

	void reset();
}
