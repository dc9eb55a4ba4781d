/*
 * Marks an analytics destination; it declares no methods, so any class can implement it.
 */
package app.analytics;

public interface AnalyticsTarget {

}
