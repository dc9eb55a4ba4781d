/*
 * Lazily creates the IllegalArgumentException thrown when an Intent yields no media. The intent's
 * text form from AppHelper is built only when get runs.
 */
package app.editor.media;

import android.content.Intent;

import app.media2.AppHelper;

import java.util.function.Supplier;

public final class InvalidIntentSupplier implements Supplier< IllegalArgumentException > {

    public final Intent intent;

    public InvalidIntentSupplier(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public IllegalArgumentException get() {
        return new IllegalArgumentException("Invalid intent=" + AppHelper.intentToString(intent));
    }

}
