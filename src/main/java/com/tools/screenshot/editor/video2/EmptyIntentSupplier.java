/*
 * Fallback intent supplier: it reports a crash saying a video URI is required and then returns an
 * empty Intent rather than throwing.
 */
package com.tools.screenshot.editor.video2;

import android.content.Intent;

import java.util.function.Supplier;
import app.media2.AppHelper;

public final class EmptyIntentSupplier
        implements Supplier {
    public static final EmptyIntentSupplier INSTANCE = new EmptyIntentSupplier();

    @Override
    public final Object get() {
        AppHelper.reportCrash("Must pass video uri to edit video activity");
        return new Intent();
    }
}
