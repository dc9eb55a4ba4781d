/*
 * Marker interface with no members; CaptureServiceCaster casts instances of it to concrete types.
 */
package app.service.capture;

public interface ServiceComponent {
}
