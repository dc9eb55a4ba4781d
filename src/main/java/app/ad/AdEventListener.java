package app.ad;

/**
 * Marker for the callbacks an ad hands its loaded content to; each ad casts it to its own listener.
 */
public interface AdEventListener {
}
