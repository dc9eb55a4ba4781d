/*
 * Relays an incoming intent to CaptureService by building a new explicit intent that copies only
 * the action and the "method" extra.
 */
package app.service.capture;

import android.content.Intent;

import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.StartServiceActivity;

import java.util.function.Consumer;

public final class StartServiceIntentConsumer implements Consumer<Intent> {

    public final StartServiceActivity activity;

    public StartServiceIntentConsumer(StartServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Intent recordingIntents) {
        String method = recordingIntents.getStringExtra("method");
        CaptureServiceIntentFactory intentFactory = activity.intentFactory;
        String action = recordingIntents.getAction();
        // The new intent is built from the factory's context, and every other extra of the
        // incoming intent is dropped. A missing "method" extra is forwarded as null.
        activity.startService(new Intent(intentFactory.context, CaptureService.class)
                .setAction(action)
                .putExtra("method", method));
    }
}
