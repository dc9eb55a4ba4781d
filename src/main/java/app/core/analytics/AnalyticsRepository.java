/*
 * Declares a single call that records a user action by its name.
 */
package app.core.analytics;

/**
 * Records a named user action.
 */
public interface AnalyticsRepository {

    void logEvent(String name);
}
