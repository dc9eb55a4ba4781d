/*
 * Kinds of event an ad reports while it is shown or used.
 */
package app.ad;

public enum AdEvent {
    CLOSED,
    CLICKED,
    DISPLAYED,
    FAILED_TO_SHOW,
    IMPRESSION,
    OPENED
}
