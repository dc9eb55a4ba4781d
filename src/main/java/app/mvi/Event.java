/*
 * Base event carrying an integer type code, which each subclass fixes in its constructor.
 */
package app.mvi;

public class Event {

    public final int type;

    public Event(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Event{" +
                "type=" + type +
                '}';
    }
}
