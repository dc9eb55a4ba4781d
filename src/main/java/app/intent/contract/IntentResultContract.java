package app.intent.contract;

import android.content.Intent;

/**
 * Fixes the output type so every subclass returns the raw result code and intent unchanged.
 */
public abstract class IntentResultContract<I> extends c.a.e.g.a_2<I, c.a.e.a_2> {

    @Override
    public c.a.e.a_2 c(int resultCode, Intent intent) {
        return new c.a.e.a_2(resultCode, intent);
    }
}
