/*
 * Casts a ServiceComponent to the stored class. Class.cast throws ClassCastException on a mismatch
 * and returns null for a null component, which requireNonNull then rejects with
 * NullPointerException.
 */
package app.service.capture;

import app.capture.component.ServiceComponent;

import java.util.function.Function;

import java.util.Objects;

public final class CaptureServiceCaster implements Function<ServiceComponent, Object> {

    public final Class type;

    public CaptureServiceCaster(Class type) {
        this.type = type;
    }

    @Override
    public Object apply(ServiceComponent component) {
        return Objects.requireNonNull(type.cast(component));
    }
}
