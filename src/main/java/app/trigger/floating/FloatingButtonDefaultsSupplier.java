/*
 * A shared supplier that builds a new properties object from the default size and opacity
 * constants on each call; FloatingButtonPropertiesConsumer uses it when the load task returns
 * null.
 */
package app.trigger.floating;

import com.tools.screenshot.service.trigger.floating.FloatingButtonOpacityPreference;
import com.tools.screenshot.service.trigger.floating.FloatingButtonSizePreference;

import java.util.function.Supplier;

/**
 * Supplies the default floating button properties.
 */
public final class FloatingButtonDefaultsSupplier implements Supplier {
    public static final FloatingButtonDefaultsSupplier INSTANCE = new FloatingButtonDefaultsSupplier();

    @Override
    public final Object get() {
        // Each call builds a new object, so no two callers get the same instance.
        return new FloatingButtonProperties(FloatingButtonSizePreference.DEFAULT_SIZE, FloatingButtonOpacityPreference.DEFAULT_OPACITY);
    }
}
