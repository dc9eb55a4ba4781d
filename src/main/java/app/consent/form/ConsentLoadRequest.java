/*
 * Marker type for a consent load request; it declares no members.
 */
package app.consent.form;

public interface ConsentLoadRequest {
}
