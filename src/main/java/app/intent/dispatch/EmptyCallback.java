/*
 * Marker type with no methods; EMPTY is the shared instance passed when no callback is wanted.
 */
package app.intent.dispatch;

public interface EmptyCallback {

    EmptyCallback EMPTY = new EmptyCallback() {};

}
