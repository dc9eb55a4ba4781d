/*
 * LiveData observer that maps each emitted value straight onto the preference's visibility.
 */
package app.screenshot.core.settings;

import androidx.lifecycle.Observer;
import androidx.preference.Preference;

/**
 * Shows the update-consent preference only while a consent form is loaded to show.
 */
public final class ConsentUpdateObserver implements Observer<Object> {

    public final Preference preference;

    public ConsentUpdateObserver(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void onChanged(Object loaded) {
        // The value must be a non-null Boolean, because the cast and the unboxing throw otherwise.
        preference.setVisible((Boolean) loaded);
    }
}
