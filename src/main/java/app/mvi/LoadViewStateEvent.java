/*
 * Event of type 0 asking a view model to load its view state. It carries the screen arguments, the
 * saved instance state and the launch intent as public mutable fields that are filled in after
 * construction.
 */
package app.mvi;

import android.content.Intent;
import android.os.Bundle;

import app.cache.intent.IntentDescriber;

import java.util.Optional;

public class LoadViewStateEvent extends Event {

    public Bundle arguments, savedState;

    public Intent launchIntent;

    public LoadViewStateEvent() {
        super(0);
    }

    public Optional<Intent> getLaunchIntent() {
        return Optional.ofNullable(launchIntent);
    }

    @Override
    public String toString() {
        // The launch intent is rendered through IntentDescriber rather than Intent.toString, and
        // the literal "null" is used when there is none.
        return "LoadViewStateEvent{" +
                "arguments=" + arguments +
                ", savedState=" + savedState +
                ", launchIntent=" + Optional.ofNullable(launchIntent).map(IntentDescriber.INSTANCE).orElse("null") +
                "} " + super.toString();
    }

    /** Same as getLaunchIntent. */
    public Optional<Intent> getIntent() {
        return getLaunchIntent();
    }
}
