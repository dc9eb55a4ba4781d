package app.trigger.floating;

import c.s.s;

import com.tools.screenshot.trigger.PreferenceFloatingButton;

import d.d_2;
import d.f_2;

import java.util.Optional;

public final class FloatingButtonPropertiesConsumer implements d_2 {
    public final PreferenceFloatingButton presenter;

    public FloatingButtonPropertiesConsumer(PreferenceFloatingButton preferenceFloatingButton) {
        this.presenter = preferenceFloatingButton;
    }

    @Override
    public final Object a(f_2 task) {
        // A null task result is replaced by the defaults, so observers always receive a non-null
        // value.
        PreferenceFloatingButton preferenceFloatingButton = this.presenter;
        ((s) preferenceFloatingButton.propertiesData).q(Optional.ofNullable(task.f()).orElseGet(FloatingButtonDefaultsSupplier.INSTANCE));
        return null;
    }
}
