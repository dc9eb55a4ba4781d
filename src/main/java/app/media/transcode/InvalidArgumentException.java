/*
 * An IllegalArgumentException subtype that can be caught separately from others.
 */
package app.media.transcode;

public class InvalidArgumentException extends IllegalArgumentException {
}
