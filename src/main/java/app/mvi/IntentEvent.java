/*
 * Event of type 1 carrying an Intent, which getIntent exposes as an Optional because the field may
 * be null.
 */
package app.mvi;

import android.content.Intent;

import java.util.Optional;

public class IntentEvent extends Event {

    public final Intent intent;

    public IntentEvent(Intent intent) {
        super(1);
        this.intent = intent;
    }

    public Optional<Intent> getIntent() {
        return Optional.ofNullable(intent);
    }
}
