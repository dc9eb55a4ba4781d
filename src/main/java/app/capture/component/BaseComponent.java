/*
 * Holds each component's wrapped value, set by subclass constructors, and ranks every subclass by
 * the shared default priority.
 */
package app.capture.component;

public abstract class BaseComponent<T> implements ServiceComponent<T>{
    public T value;

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public int rank() {
        return ComponentPriorities.getDefaultPriority(this);
    }
}
