package app.lifecycle2;

/**
 * Marker type for objects that supply a lifecycle owner; it declares no methods.
 */
public interface OwnerProvider {


}
