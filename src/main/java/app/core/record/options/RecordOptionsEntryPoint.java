package app.core.record.options;

/**
 * Entry point through which this feature fetches its activity-level dependencies.
 */
public interface RecordOptionsEntryPoint {
}
