/*
 * Deferred call that, when run, hands the dispatcher's context and the captured intent to the
 * dispatcher's handler, so the intent is processed on whatever thread runs it.
 */
package play.assetpacks.download;

import android.content.Intent;

public final class ServiceIntentRunnable implements Runnable {
    public ServiceIntentRunnable(IntentDispatcher target, Intent intent) {
        this.target = target;
        this.intent = intent;
    }

    @Override
    public final void run() {
        IntentDispatcher dispatcher = target;
        Intent intent = this.intent;
        dispatcher.handler.handle(dispatcher.context, intent);
    }

    public final IntentDispatcher target;
    public final Intent intent;
}
