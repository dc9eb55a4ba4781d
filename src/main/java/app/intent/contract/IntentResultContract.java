/*
 * Base for launcher contracts whose output is the raw ActivityResult; subclasses supply only
 * createIntent, and parseResult wraps the result code and intent unchanged.
 */
package app.intent.contract;

import android.content.Intent;

public abstract class IntentResultContract<I> extends androidx.activity.result.contract.ActivityResultContract<I, androidx.activity.result.ActivityResult> {

    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
