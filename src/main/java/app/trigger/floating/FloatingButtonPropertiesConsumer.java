/*
 * A task continuation that posts the loaded properties to the presenter's propertiesData, or a new
 * default set when the task result is null; because it uses postValue, it can run on any thread.
 */
package app.trigger.floating;

import androidx.lifecycle.MutableLiveData;

import com.tools.screenshot.trigger.PreferenceFloatingButton;

import bolts.Continuation;
import bolts.Task;

import java.util.Optional;

public final class FloatingButtonPropertiesConsumer implements Continuation {
    public final PreferenceFloatingButton presenter;

    public FloatingButtonPropertiesConsumer(PreferenceFloatingButton preferenceFloatingButton) {
        this.presenter = preferenceFloatingButton;
    }

    @Override
    public final Object then(Task task) {
        PreferenceFloatingButton preferenceFloatingButton = this.presenter;
        ((MutableLiveData) preferenceFloatingButton.propertiesData).postValue(Optional.ofNullable(task.getResult()).orElseGet(FloatingButtonDefaultsSupplier.INSTANCE));
        return null;
    }
}
