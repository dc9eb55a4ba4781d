package app.update;

/**
 * An app update that the store's check reported; callers cast it to the store's own type.
 */
public interface UpdateAvailability {
}
