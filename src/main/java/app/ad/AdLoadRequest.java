/*
 * Marker type for the request passed when loading an ad.
 */
package app.ad;

public interface AdLoadRequest {
}
