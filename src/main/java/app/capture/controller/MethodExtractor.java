/*
 * Stateless singleton Function mapping an Intent to its "method" string extra, which is null when
 * the extra is absent.
 */
package app.capture.controller;

import android.content.Intent;

import java.util.function.Function;

public final class MethodExtractor implements Function {

    public static final MethodExtractor INSTANCE = new MethodExtractor();

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        return ((Intent) obj).getStringExtra("method");
    }
}
