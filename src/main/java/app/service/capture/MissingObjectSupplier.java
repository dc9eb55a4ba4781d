/*
 * Supplies an IllegalStateException naming a missing class, for places where an absent object must
 * fail. For a class named CaptureService the message is "Object not found for
 * class=CaptureService".
 */
package app.service.capture;

import java.util.function.Supplier;

public final class MissingObjectSupplier implements Supplier<IllegalStateException> {

    public final Class type;

    public MissingObjectSupplier(Class type) {
        this.type = type;
    }

    @Override
    public IllegalStateException get() {
        return new IllegalStateException("Object not found for" +
                " class=" + type.getSimpleName());
    }
}
