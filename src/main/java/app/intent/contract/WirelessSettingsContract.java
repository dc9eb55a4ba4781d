/*
 * Builds the intent for the system wireless settings screen from no input, and swaps in the
 * general settings screen when IntentResolvableFunction gives false for the wireless intent.
 */
package app.intent.contract;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import app.cache.intent.IntentResolvableFunction;

import java.util.Optional;

public class WirelessSettingsContract extends IntentResultContract<Void> {

    public WirelessSettingsContract(String target) {
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // fall back to the general settings screen when nothing handles the wireless one
        Boolean resolvable = (Boolean) Optional.ofNullable(intent)
            .map(new IntentResolvableFunction(context))
            .orElse(Boolean.FALSE);
        // A null result from the function leaves map empty, so orElse yields FALSE and the
        // unboxing here never sees null.
        return !resolvable ? new Intent(Settings.ACTION_SETTINGS) : intent;
    }
}
