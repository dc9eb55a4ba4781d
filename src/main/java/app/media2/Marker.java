/*
 * Empty class with only a no-argument constructor and no state.
 */
package app.media2;

public class Marker {
    public Marker() {
    }
}
