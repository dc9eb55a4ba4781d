/*
 * Empty interface that serves as the listener type AppConfig.setListener accepts.
 */
package app.cache.config;

public interface AppConfigListener {
}
